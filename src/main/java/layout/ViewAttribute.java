/*
 * Holds one typed custom attribute value and builds such values from the CustomAttribute styleable
 * of an XML parser's current tag into a map keyed by name. readAttributes collects the name plus
 * one value and its type code. setValue stores the value in the field chosen by j_2.c of the type.
 * type is fixed at construction, so each instance keeps values of one kind.
 */
package layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.util.Xml;

import com.solnerix.contents.foodstorage.R;

import java.util.HashMap;

import s.j_2;

public final class ViewAttribute {
    public String stringValue;
    public int integerValue;
    public int colorValue;
    public float floatValue;
    public boolean booleanValue;
    public final int type;

    /**
     * Each value branch overwrites value and type, so only the last one read survives; an entry is
     * added only when both name and value are non-null, and it replaces any entry already stored
     * under that name.
     */
    public static void readAttributes(Context context, XmlResourceParser parser, HashMap<String, ViewAttribute> map) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.CustomAttribute);
        int indexCount = obtainStyledAttributes.getIndexCount();
        String name = null;
        Object value = null;
        int type = 0;
        // Indexes refer to the entries of the CustomAttribute styleable array
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                if (name != null && name.length() > 0) {
                    // Only the first letter is upper-cased, e.g. "textSize" becomes "TextSize".
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 1) {
                value = obtainStyledAttributes.getBoolean(index, false);
                type = 6;
            } else if (index == 3) {
                value = obtainStyledAttributes.getColor(index, 0);
                type = 3;
            } else if (index == 2) {
                // Indexes 3 and 2 both read a color but record different type codes.
                value = obtainStyledAttributes.getColor(index, 0);
                type = 4;
            } else if (index == 7) {
                float f = obtainStyledAttributes.getDimension(index, 0.0f);
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // COMPLEX_UNIT_DIP scales the value by display
                // density. For example, 10 at density 2.0 gives 20.
                value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, displayMetrics);
                type = 7;
            } else if (index == 4) {
                value = obtainStyledAttributes.getDimension(index, 0.0f);
                type = 7;
            } else if (index == 5) {
                // A missing float defaults to NaN and a missing integer to -1.
                value = obtainStyledAttributes.getFloat(index, Float.NaN);
                type = 2;
            } else if (index == 6) {
                value = obtainStyledAttributes.getInteger(index, -1);
                type = 1;
            } else if (index == 8) {
                value = obtainStyledAttributes.getString(index);
                type = 5;
            }
        }
        if (name != null) {
            if (value != null) {
                map.put(name, new ViewAttribute(name, type, value));
            }
        }
        // The TypedArray must not be used after recycle.
        obtainStyledAttributes.recycle();
    }

    /**
     * Only the type is taken from the given attribute; a null attribute throws
     * NullPointerException through throw null.
     */
    public ViewAttribute(ViewAttribute viewAttribute, Object obj) {
        if (viewAttribute != null) {
            this.type = viewAttribute.type;
            setValue(obj);
            return;
        }
        throw null;
    }

    /**
     * The name is not stored.
     */
    public ViewAttribute(String name, int type, Object obj) {
        this.type = type;
        setValue(obj);
    }

    /**
     * obj must box the type the case casts to, or a ClassCastException is thrown; a null obj
     * throws NullPointerException when unboxed in the numeric and boolean cases.
     */
    public final void setValue(Object obj) {
        // Dispatch uses the j_2.c result, not the raw type code; unmatched results store nothing.
        switch (j_2.c(this.type)) {
            case 0:
                this.integerValue = (Integer) obj;
                return;
            case 1:
                this.floatValue = (Float) obj;
                return;
            case 2:
                this.colorValue = (Integer) obj;
                return;
            case 3:
                this.colorValue = (Integer) obj;
                return;
            case 4:
                this.stringValue = (String) obj;
                return;
            case 5:
                this.booleanValue = (Boolean) obj;
                return;
            case 6:
                this.floatValue = (Float) obj;
                return;
            default:
                return;
        }
    }
}

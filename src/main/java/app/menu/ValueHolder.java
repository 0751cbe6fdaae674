/*
 * Implements u3.c_2 and only stores the int passed at construction.
 */
package app.menu;

import u3.c_2;

public final class ValueHolder implements c_2 {
    public final int type;

    public ValueHolder(int type) {
        this.type = type;
    }
}

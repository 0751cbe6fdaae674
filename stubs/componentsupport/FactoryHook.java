// Stand-in for Firebase's ComponentFactory (renamed componentsupport.FactoryHook): builds a component
// from the container.
package componentsupport;

import androidx.appcompat.widget.c4_2;

public interface FactoryHook {
    Object create(c4_2 container);
}

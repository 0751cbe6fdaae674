// Stand-in for a Firebase component-registrar callback type (renamed componentsupport.RegistrarHook);
// the project calls no member of it.
package componentsupport;

public interface RegistrarHook {
}

// Stand-in for Firebase's component-registrar processor (renamed pipeline.ComponentStage): collects
// the components of one registrar.
package pipeline;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface ComponentStage {
    List collectComponents(ComponentRegistrar registrar);
}

// Stand-in for AndroidX Transition's transition manager (obfuscated name l1.u_2); the framework's
// TransitionManager does the work.
package l1;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

public final class u_2 {
    private u_2() {
    }

    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}

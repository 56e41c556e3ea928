/*
 * Adapts SetTransforms.transform to java.util.function.Function and casts each result to Set.
 */
package app.playback;

import java.util.Set;
import java.util.function.Function;

public final class SetMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        return (Set) SetTransforms.transform.invoke(obj);
    }
}

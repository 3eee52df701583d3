/*
 * Resolves a model from a response reader. When a linked field is present, it resolves that field
 * from the same reader and merges the result into its own.
 */
package app.databinding;

import com.apollographql.apollo.api.internal.Function;

import com.apollographql.apollo.api.internal.Optional;

public abstract class ResponseField2<T extends Model> {
    /**
     * Starts absent. While it is absent, resolve returns the result of resolveValue as is.
     */
    private Optional<ResponseField2> parent = Optional.<ResponseField2>absent();

    @SuppressWarnings("unchecked")
    public final Model resolve(final ResponseReader reader) {
        if (parent.isPresent()) {
            T resolvedParent = resolveValue(reader);
            Model resolvedChild = (Model) parent.map(new Function() {
                @Override
                public Object apply(Object value) {
                    return resolve((ResponseField2) value);
                }

                public Model resolve(ResponseField2 value) {
                    return value.resolve(reader);
                }
            }).get();
            // The linked field's resolve may itself recurse through further links before this
            // merge.
            return resolvedParent.merge(resolvedChild);
        } else {
            return resolveValue(reader);
        }
    }

    public abstract T resolveValue(ResponseReader reader);

}

/*
 * Holds one GraphQL operation's result: its data, an error list, a set of extension strings and a
 * from-cache flag. Instances are made only through the nested Builder, whose package-private
 * fields the constructor reads directly. toBuilder copies every field back into a fresh Builder so
 * that a changed copy can be built.
 */
package app.databinding;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ApiResponse3<T> {
    private final T data;
    private final List<ApiError> errors;
    private final GraphQLOperation operation;
    private final boolean fromCache;
    private Set<String> extensions;

    public static <T> ApiResponse3.Builder<T> builder(GraphQLOperation operation) {
        return new ApiResponse3.Builder(operation);
    }

    /**
     * The operation is checked non-null again here. A null errors list or extensions set becomes
     * an empty collection, so hasErrors never meets null. Non-null ones are wrapped as
     * unmodifiable views, so later changes to the list handed to the builder still show through.
     */
    ApiResponse3(ApiResponse3.Builder<T> builder) {
        this.operation = Preconditions3.checkNotNull(builder.operation, "operation == null");
        this.data = builder.data;
        this.errors = builder.errors != null ? Collections.unmodifiableList(builder.errors) : Collections.emptyList();
        this.extensions = builder.extensions != null ? Collections.unmodifiableSet(builder.extensions) : Collections.emptySet();
        this.fromCache = builder.fromCache;
    }

    public GraphQLOperation getOperation() {
        return this.operation;
    }

    public T getData() {
        return this.data;
    }

    public List<ApiError> getErrors() {
        return this.errors;
    }

    /**
     * True as soon as the list has one element; a list the builder never set counts as no errors.
     */
    public boolean hasErrors() {
        return !this.errors.isEmpty();
    }

    /**
     * The collections copied here are already unmodifiable views, and building from this builder
     * wraps them once more.
     */
    public ApiResponse3.Builder<T> toBuilder() {
        return (new ApiResponse3.Builder(this.operation)).setData(this.data).setErrors(this.errors).setExtensions(this.extensions).setFromCache(this.fromCache);
    }

    public static final class Builder<T> {
        final GraphQLOperation operation;
        T data;
        List<ApiError> errors;
        Set<String> extensions;
        boolean fromCache;

        Builder(GraphQLOperation operation) {
            this.operation = Preconditions3.checkNotNull(operation, "operation == null");
        }

        public ApiResponse3.Builder<T> setData(T data) {
            this.data = data;
            return this;
        }

        public ApiResponse3.Builder<T> setErrors(List<ApiError> errors) {
            this.errors = errors;
            return this;
        }

        public ApiResponse3.Builder<T> setExtensions(Set<String> extensions) {
            this.extensions = extensions;
            return this;
        }

        public ApiResponse3.Builder<T> setFromCache(boolean fromCache) {
            this.fromCache = fromCache;
            return this;
        }

        public ApiResponse3<T> build() {
            return new ApiResponse3(this);
        }
    }
}

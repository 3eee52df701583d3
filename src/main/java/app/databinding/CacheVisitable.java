/*
 * Extends QueryFactory with resolveIds, which maps cache records and a context to strings.
 */
package app.databinding;

import java.util.Collection;
import java.util.Set;

public interface CacheVisitable extends QueryFactory {
    Set<String> resolveIds(Collection<CacheRecord> records, CacheContext context);
}

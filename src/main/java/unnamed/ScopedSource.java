/*
 * A marker interface; it adds no members to SourceBase and only tags implementing types.
 */
package unnamed;

public interface ScopedSource extends SourceBase {
}

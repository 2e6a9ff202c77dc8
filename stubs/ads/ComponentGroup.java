/*
 * Stand-in for the set factory of the Google Mobile Ads SDK's dependency graph (not served here),
 * written from EventStatementBuilder.build: the single components and the collection components. The
 * third argument is always null; it only marked the builder's access to the constructor.
 */
package ads;

import java.util.List;

public final class ComponentGroup {
    public final List<Component> components;
    public final List<Component> collectionComponents;

    public ComponentGroup(List<Component> components, List<Component> collectionComponents, Object unused) {
        this.components = components;
        this.collectionComponents = collectionComponents;
    }
}

package tv.cybedex.tucano.common.model;

/**
 * One rail of the multi-facet recommendations of an asset (e.g. "Same genre"), identified by its
 * name.
 */
public class RecommendationCategory {

    private String name;

    public String getName() {
        return name;
    }
}

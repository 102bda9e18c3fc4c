/*
 * Adapts a Predicate to EventFilter: accepts returns the predicate's test result, and false
 * whenever the predicate is null.
 */
package app.events;

public class PredicateFilter extends EventFilter {

    private final Predicate predicate;

    public PredicateFilter(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public boolean accepts(BaseEvent event) {
        return predicate != null && predicate.test(event);
    }

    public static interface Predicate {
        boolean test(BaseEvent event);
    }

}

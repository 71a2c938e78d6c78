/*
 * DocumentActivity implements it by passing the code to every tab; ApkActivity overrides it as
 * well.
 */
package sorting;

/**
 * Receives the sort code chosen in SortDialogFragment: 1 name ascending, 2 name descending, 3 size
 * descending, 4 size ascending, 5 time descending, 6 time ascending.
 */
public interface SortListener {
    void setSortOrder(int sortOrder);
}

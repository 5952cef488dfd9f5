package selection;

/**
 * A list screen whose rows can be selected for a multi-select action.
 */
public interface ItemSelectionHost {
    void toggleSelection(int position);
}

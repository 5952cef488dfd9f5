package selection;

/**
 * Marks a list screen whose rows can be selected for a multi-select action.
 */
public interface ItemSelectionHost {
}

package androidx.lifecycle.viewmodel.savedstate;

/**
 * Master class that holds resource identifiers for all of the viewmodel-savedstate library's
 * resources.
 */
public final class R {
  private R() {}

  /**
   * Inner class that holds resource identifiers for the id resources.
   */
  public static final class id {
    public static int view_tree_saved_state_registry_owner = 0x7f0801e1;
    public static int view_tree_view_model_store_owner = 0x7f0801e2;

    private id() {}
  }
}

package navhost;

/** navigation.NavigationHelper under the name some screens import. */
public final class NavigationAdapter extends navigation.NavigationHelper {}

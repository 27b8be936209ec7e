package navigation;

/** navigation.NavigationHelper under the name some listeners import. */
public final class NavigationUtils extends NavigationHelper {}

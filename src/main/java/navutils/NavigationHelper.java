package navutils;

/** navigation.NavigationHelper under the name some listeners import. */
public final class NavigationHelper extends navigation.NavigationHelper {}

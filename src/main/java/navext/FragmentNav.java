package navext;

/** navigation.NavigationHelper under the name some screens import. */
public final class FragmentNav extends navigation.NavigationHelper {}

package app.tabs;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * A home tab module whose page is a web page at its config's url.
 */
public abstract class WebModule extends QfqFragmentModule {
}

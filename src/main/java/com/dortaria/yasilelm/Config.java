/*
 * Builds the navigation drawer's entries and holds fixed settings flags. configuration() returns
 * the entries in display order: each SECTION header is followed by the ITEM or EXTRA entries shown
 * beneath it. Each entry pairs a label, an icon, a fragment class and an argument array. Most
 * entries open WordpressFragment with a two-element array holding a host and a category path.
 */
package com.dortaria.yasilelm;

import com.dortaria.yasilelm.drawer.NavItem;
import com.dortaria.yasilelm.fav.ui.FavFragment;
import com.dortaria.yasilelm.providers.facebook.FacebookFragment;
import com.dortaria.yasilelm.providers.tumblr.ui.TumblrFragment;
import com.dortaria.yasilelm.providers.wordpress.ui.WordpressFragment;

import java.util.ArrayList;
import java.util.List;

public class Config {

    
	/**
	 * All fields declared static final with a literal are compile-time constants, so Java copies
	 * their values into the classes that use them; after changing one, those classes must be
	 * recompiled too.
	 */
	public final static boolean USE_NEW_DRAWER = true;
	
	/*
	 * IMPORTANT: This is the main configuration. Here you can add the content to the NavDrawer
	 * as well as change some settings.	 */
	public static List<NavItem> configuration(){
		// A new list is built on every call, so a caller that changes the returned list does not
		// affect later calls.
		List<NavItem> list = new ArrayList<NavItem>();
		//Add Header:
		list.add(new NavItem("ELM", NavItem.SECTION ));
		
		// The second array element is the category path. Here it is empty; every other WordPress
		// entry names a slash-separated path, such as "elm/astrofizika".
		list.add(new NavItem("Hamısı", R.drawable.hamisi, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "" }));
		list.add(new NavItem("Astrofizika", R.drawable.astrofizika, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/astrofizika" }));
		list.add(new NavItem("Astronomiya", R.drawable.astronomiya, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/astronomiya" }));
		list.add(new NavItem("Beyin Psixilogiyasi", R.drawable.beyin, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/beyinpsixologiya" }));
		list.add(new NavItem("Biokimya", R.drawable.biokimya, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/biokimya" }));
		list.add(new NavItem("Biologiya", R.drawable.tekamuluanlamaq, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/biologiya" }));
		list.add(new NavItem("Fizika", R.drawable.fizika, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elm/fizika" }));
		
		// Section headers use the two-argument constructor, with no icon, fragment or arguments.
		// Entries belong to the closest header above them, so moving a line changes its group.
		list.add(new NavItem("NƏZƏRİYYƏLƏR", NavItem.SECTION ));
		
		list.add(new NavItem("Hamısı", R.drawable.nezeriyye, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "nezeriyyeler" }));
		list.add(new NavItem("Abiogenez", R.drawable.abiogenez, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "nezeriyyeler/abiogenez" }));
		list.add(new NavItem("Kvant", R.drawable.kvant, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "nezeriyyeler/kvant" }));
		list.add(new NavItem("Təkamül", R.drawable.tekamul, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "nezeriyyeler/təkamul" }));
		list.add(new NavItem("Elmi Xeberler", R.drawable.elmixeberler, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elmi-xeberler" }));
		list.add(new NavItem("Elmi Fantastika", R.drawable.elmifantastika, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "elmi-fantastika" })); 
		
		//Subheader
		list.add(new NavItem("DİGƏR", NavItem.SECTION));
		list.add(new NavItem("Texnologiya", R.drawable.tech, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "texnologiya" }));
		list.add(new NavItem("Pseovdo Elm", R.drawable.psevdoelm, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "psevdoelm" }));
		list.add(new NavItem("Maraqlı", R.drawable.maraqli, NavItem.ITEM, WordpressFragment.class, new String[] { "sciencenews.example"
				, "digər/maraqli" }));
		// This is the only entry that uses the constructor with a trailing true. It passes a
		// single string instead of a host and path pair.
		list.add(new NavItem("Şəkillər", R.drawable.pictures, NavItem.ITEM, TumblrFragment.class, new String[] { "sampleblog" }, true));
		list.add(new NavItem("Facebook", R.drawable.facebook, NavItem.ITEM, FacebookFragment.class, new String[] {"YOUR_FACEBOOK_PAGE_ID"}));
		// The header's label is only separator characters, which sets the two EXTRA entries apart
		// from the content entries.
		list.add(new NavItem("_-_-_-_-_-", NavItem.SECTION));
		// Both EXTRA entries pass null instead of an argument array, so any code that reads
		// arguments from an entry must handle null.
		list.add(new NavItem("Favorit", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
		list.add(new NavItem("Düzəlişlər", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));
		
		
		return list;
	}
	
	/**Whether or not the wp friendly plugin is installed on the wordpress site
	 */
	public final static boolean USE_WP_FRIENDLY = true;
	
    public final static boolean ADMOB_YOUTUBE = false;

    /**
     * The opening behavior of the article/post activity
     */
    public final static boolean OPEN_INLINE_EXTERNAL = false;
    /**
     * Only the explicit flag is true; the inline one is false.
     */
    public final static boolean OPEN_EXPLICIT_EXTERNAL = true;

    public final static boolean PLAY_EXTERNAL = false;
}

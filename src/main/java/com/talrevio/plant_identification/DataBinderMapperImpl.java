/*
 * Turns a layout resource id plus its root view into the matching binding object for this module's
 * 23 layouts. A request first goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps the resource id
 * to a local constant from 1 to 23. The view's tag is then checked against the one string expected
 * for that layout, and the binding class is constructed. getLayoutId does the reverse, going from
 * a tag string back to a resource id. convertBrIdToString maps binding-variable ids to names, and
 * collectDependencies supplies one further mapper from the androidx base adapters library. All
 * lookup tables are static, filled once during class initialization and only read afterwards.
 */
package com.talrevio.plant_identification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrevio.plant_identification.databinding.ActivityCreatePostBindingImpl;
import com.talrevio.plant_identification.databinding.ActivityMainBindingImpl;
import com.talrevio.plant_identification.databinding.ActivityPostDetailsBindingImpl;
import com.talrevio.plant_identification.databinding.ActivityProfileBindingImpl;
import com.talrevio.plant_identification.databinding.ActivityScanningBindingImpl;
import com.talrevio.plant_identification.databinding.ActivitySearchBindingImpl;
import com.talrevio.plant_identification.databinding.FragmentBlogBindingImpl;
import com.talrevio.plant_identification.databinding.FragmentHomeBindingImpl;
import com.talrevio.plant_identification.databinding.FragmentIdentifyBindingImpl;
import com.talrevio.plant_identification.databinding.FragmentProfileBindingImpl;
import com.talrevio.plant_identification.databinding.ItemColorsRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemGrowthProcessRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemHistoryRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemLanguageRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemPostRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemProfilePostsRvBindingImpl;
import com.talrevio.plant_identification.databinding.ItemRelatedPostBindingImpl;
import com.talrevio.plant_identification.databinding.ItemUsesBenefitsRvBindingImpl;
import com.talrevio.plant_identification.databinding.LayoutBannersAdapterBindingImpl;
import com.talrevio.plant_identification.databinding.LayoutBlogsBindingImpl;
import com.talrevio.plant_identification.databinding.LayoutOneImageBindingImpl;
import com.talrevio.plant_identification.databinding.LayoutPopularBindingImpl;
import com.talrevio.plant_identification.databinding.LayoutSubBlogsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is wired in four places: a LAYOUT_ constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP,
 * a switch case in getDataBinder, and a tag entry in InnerLayoutIdLookup; adding or removing a
 * layout means touching all four or the lookups disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 and must stay positive and distinct, because SparseIntArray.get
   * returns 0 for a key it does not hold, so getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYCREATEPOST = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYPOSTDETAILS = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYSCANNING = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_FRAGMENTBLOG = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTIDENTIFY = 9;

  private static final int LAYOUT_FRAGMENTPROFILE = 10;

  private static final int LAYOUT_ITEMCOLORSRV = 11;

  private static final int LAYOUT_ITEMGROWTHPROCESSRV = 12;

  private static final int LAYOUT_ITEMHISTORYRV = 13;

  private static final int LAYOUT_ITEMLANGUAGERV = 14;

  private static final int LAYOUT_ITEMPOSTRV = 15;

  private static final int LAYOUT_ITEMPROFILEPOSTSRV = 16;

  private static final int LAYOUT_ITEMRELATEDPOST = 17;

  private static final int LAYOUT_ITEMUSESBENEFITSRV = 18;

  private static final int LAYOUT_LAYOUTBANNERSADAPTER = 19;

  private static final int LAYOUT_LAYOUTBLOGS = 20;

  private static final int LAYOUT_LAYOUTONEIMAGE = 21;

  private static final int LAYOUT_LAYOUTPOPULAR = 22;

  private static final int LAYOUT_LAYOUTSUBBLOGS = 23;

  // Maps R.layout ids to the local layout constants above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Every LAYOUT_ constant is stored here exactly once, 23 puts in all, matching the initial
    // capacity given to the array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_details, LAYOUT_ACTIVITYPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanning, LAYOUT_ACTIVITYSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog, LAYOUT_FRAGMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identify, LAYOUT_FRAGMENTIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colors_rv, LAYOUT_ITEMCOLORSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_growth_process_rv, LAYOUT_ITEMGROWTHPROCESSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_rv, LAYOUT_ITEMHISTORYRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_rv, LAYOUT_ITEMLANGUAGERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post_rv, LAYOUT_ITEMPOSTRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_posts_rv, LAYOUT_ITEMPROFILEPOSTSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_post, LAYOUT_ITEMRELATEDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uses_benefits_rv, LAYOUT_ITEMUSESBENEFITSRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banners_adapter, LAYOUT_LAYOUTBANNERSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_blogs, LAYOUT_LAYOUTBLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_image, LAYOUT_LAYOUTONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popular, LAYOUT_LAYOUTPOPULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sub_blogs, LAYOUT_LAYOUTSUBBLOGS);
  }

  /**
   * Resolves in three steps: resource id to local constant, tag presence check, then an exact tag
   * match that picks the binding class. For example, R.layout.fragment_home looks up to 8, and a
   * tag of "layout/fragment_home_0" produces a FragmentHomeBindingImpl. An id absent from the
   * lookup returns null. A known id with no tag throws RuntimeException, and a known id with any
   * other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 for any id not put in the static block, which skips all of the tag handling below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. The comparisons below call equals on string literals, so
      // a tag that is not a String with exactly the expected text never matches.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every constant stored in the lookup has a case here. A registered id therefore either
      // returns a binding or throws, and there is no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCREATEPOST: {
          // The match is exact and case-sensitive: "layout/activity_create_post" without the
          // trailing "_0" would fail and reach the exception on the next branch.
          if ("layout/activity_create_post_0".equals(tag)) {
            return new ActivityCreatePostBindingImpl(component, view);
          }
          // The received tag is included in the message so a mismatched layout or a stale tag can
          // be identified from the crash text alone.
          throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAILS: {
          if ("layout/activity_post_details_0".equals(tag)) {
            return new ActivityPostDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANNING: {
          if ("layout/activity_scanning_0".equals(tag)) {
            return new ActivityScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOG: {
          if ("layout/fragment_blog_0".equals(tag)) {
            return new FragmentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDENTIFY: {
          if ("layout/fragment_identify_0".equals(tag)) {
            return new FragmentIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSRV: {
          if ("layout/item_colors_rv_0".equals(tag)) {
            return new ItemColorsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_colors_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROWTHPROCESSRV: {
          if ("layout/item_growth_process_rv_0".equals(tag)) {
            return new ItemGrowthProcessRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_growth_process_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYRV: {
          if ("layout/item_history_rv_0".equals(tag)) {
            return new ItemHistoryRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGERV: {
          if ("layout/item_language_rv_0".equals(tag)) {
            return new ItemLanguageRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOSTRV: {
          if ("layout/item_post_rv_0".equals(tag)) {
            return new ItemPostRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_post_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILEPOSTSRV: {
          if ("layout/item_profile_posts_rv_0".equals(tag)) {
            return new ItemProfilePostsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_profile_posts_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDPOST: {
          if ("layout/item_related_post_0".equals(tag)) {
            return new ItemRelatedPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSESBENEFITSRV: {
          if ("layout/item_uses_benefits_rv_0".equals(tag)) {
            return new ItemUsesBenefitsRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uses_benefits_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERSADAPTER: {
          if ("layout/layout_banners_adapter_0".equals(tag)) {
            return new LayoutBannersAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banners_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBLOGS: {
          if ("layout/layout_blogs_0".equals(tag)) {
            return new LayoutBlogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_blogs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTONEIMAGE: {
          if ("layout/layout_one_image_0".equals(tag)) {
            return new LayoutOneImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_one_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPOPULAR: {
          if ("layout/layout_popular_0".equals(tag)) {
            return new LayoutPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_popular is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBBLOGS: {
          if ("layout/layout_sub_blogs_0".equals(tag)) {
            return new LayoutSubBlogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sub_blogs is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that INTERNAL_LAYOUT_ID_LOOKUP does not contain, since each
    // registered id returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for several root views. A null or empty array gives null at once. For a registered
   * layout only views[0] is checked, and only for a missing tag. No binding is built from an array
   * for any of these layouts, so the result is null whenever no exception is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below, which would otherwise throw on a null or zero-length
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a root tag string back to its layout resource id. A null tag or an unknown string
   * gives 0. For example, "layout/activity_main_0" gives R.layout.activity_main.
   * InnerLayoutIdLookup is a nested class, so its table is built on the first call here and not
   * when the outer class loads.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, giving "_all". SparseArray.get returns null for every other id, and
   * that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the androidx base
   * adapters mapper, so callers may add to or modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the single binding-variable name table, separated into its own class so it is only
   * initialized when convertBrIdToString is first used.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key must be character-for-character the same
   * string tested there, or getLayoutId and getDataBinder will disagree about which layout a tag
   * belongs to.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 23 tags it holds; duplicate keys would silently overwrite, so each tag must
     * stay unique.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Every key follows the pattern "layout/<layout name>_0" and maps to the R.layout id of that
      // same name.
      sKeys.put("layout/activity_create_post_0", R.layout.activity_create_post);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_post_details_0", R.layout.activity_post_details);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_scanning_0", R.layout.activity_scanning);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/fragment_blog_0", R.layout.fragment_blog);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_identify_0", R.layout.fragment_identify);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/item_colors_rv_0", R.layout.item_colors_rv);
      sKeys.put("layout/item_growth_process_rv_0", R.layout.item_growth_process_rv);
      sKeys.put("layout/item_history_rv_0", R.layout.item_history_rv);
      sKeys.put("layout/item_language_rv_0", R.layout.item_language_rv);
      sKeys.put("layout/item_post_rv_0", R.layout.item_post_rv);
      sKeys.put("layout/item_profile_posts_rv_0", R.layout.item_profile_posts_rv);
      sKeys.put("layout/item_related_post_0", R.layout.item_related_post);
      sKeys.put("layout/item_uses_benefits_rv_0", R.layout.item_uses_benefits_rv);
      sKeys.put("layout/layout_banners_adapter_0", R.layout.layout_banners_adapter);
      sKeys.put("layout/layout_blogs_0", R.layout.layout_blogs);
      sKeys.put("layout/layout_one_image_0", R.layout.layout_one_image);
      sKeys.put("layout/layout_popular_0", R.layout.layout_popular);
      sKeys.put("layout/layout_sub_blogs_0", R.layout.layout_sub_blogs);
    }
  }
}

/*
 * Maps this module's layout resource ids to their generated binding classes for the androidx data
 * binding runtime. For a layout id and its inflated root view, getDataBinder turns the resource id
 * into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against
 * the expected "layout/<name>_0" string, and builds the matching binding. getLayoutId runs the
 * reverse path from a tag string to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns binding ids into names through InnerBrLookup. collectDependencies
 * hands the runtime two more mappers so that their layouts can be resolved too. The lookup tables
 * are static and are filled only in static initializers.
 */
package com.up.wnktw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.wnktw.databinding.ActLauncherBindingImpl;
import com.up.wnktw.databinding.ActivityAgeConversionBindingImpl;
import com.up.wnktw.databinding.ActivityAiRepairBindingImpl;
import com.up.wnktw.databinding.ActivityAnimeBindingImpl;
import com.up.wnktw.databinding.ActivityHairstyleBindingImpl;
import com.up.wnktw.databinding.ActivityMagicFilterBindingImpl;
import com.up.wnktw.databinding.ActivityMagicFilterEfectBindingImpl;
import com.up.wnktw.databinding.ActivityMainBindingImpl;
import com.up.wnktw.databinding.ActivityMakeVideoBindingImpl;
import com.up.wnktw.databinding.ActivityMattingBindingImpl;
import com.up.wnktw.databinding.ActivityOldPhotoRepaiBindingImpl;
import com.up.wnktw.databinding.ActivityRepairCompleteBindingImpl;
import com.up.wnktw.databinding.ActivitySingBindingImpl;
import com.up.wnktw.databinding.ActivityTransgenderBindingImpl;
import com.up.wnktw.databinding.FragmentHomeBindingImpl;
import com.up.wnktw.databinding.FragmentTabBindingImpl;
import com.up.wnktw.databinding.FragmentToolBindingImpl;
import com.up.wnktw.databinding.ItemAgeConversionBindingImpl;
import com.up.wnktw.databinding.ItemHairConversionBindingImpl;
import com.up.wnktw.databinding.ItemHomeButtonBindingImpl;
import com.up.wnktw.databinding.ItemHomeTopBindingImpl;
import com.up.wnktw.databinding.ItemTabFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding runtime calls these overrides; a null result means the layout or view set is
 * not one this mapper builds.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 22 and 0 is never used, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder reads 0 as "not ours".
   */
  private static final int LAYOUT_ACTLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYAGECONVERSION = 2;

  private static final int LAYOUT_ACTIVITYAIREPAIR = 3;

  private static final int LAYOUT_ACTIVITYANIME = 4;

  private static final int LAYOUT_ACTIVITYHAIRSTYLE = 5;

  private static final int LAYOUT_ACTIVITYMAGICFILTER = 6;

  private static final int LAYOUT_ACTIVITYMAGICFILTEREFECT = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMAKEVIDEO = 9;

  private static final int LAYOUT_ACTIVITYMATTING = 10;

  private static final int LAYOUT_ACTIVITYOLDPHOTOREPAI = 11;

  private static final int LAYOUT_ACTIVITYREPAIRCOMPLETE = 12;

  private static final int LAYOUT_ACTIVITYSING = 13;

  private static final int LAYOUT_ACTIVITYTRANSGENDER = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTTAB = 16;

  private static final int LAYOUT_FRAGMENTTOOL = 17;

  private static final int LAYOUT_ITEMAGECONVERSION = 18;

  private static final int LAYOUT_ITEMHAIRCONVERSION = 19;

  private static final int LAYOUT_ITEMHOMEBUTTON = 20;

  private static final int LAYOUT_ITEMHOMETOP = 21;

  private static final int LAYOUT_ITEMTABFRAG = 22;

  /**
   * Keyed by R.layout resource id, with the local index as the value; the initial capacity of 22
   * equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout appears in three places that must agree: here, in a case of the first
    // getDataBinder switch, and in InnerLayoutIdLookup. A layout put here but given no case falls
    // through the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launcher, LAYOUT_ACTLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_conversion, LAYOUT_ACTIVITYAGECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_repair, LAYOUT_ACTIVITYAIREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anime, LAYOUT_ACTIVITYANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hairstyle, LAYOUT_ACTIVITYHAIRSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_filter, LAYOUT_ACTIVITYMAGICFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magic_filter_efect, LAYOUT_ACTIVITYMAGICFILTEREFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_video, LAYOUT_ACTIVITYMAKEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_matting, LAYOUT_ACTIVITYMATTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_photo_repai, LAYOUT_ACTIVITYOLDPHOTOREPAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_complete, LAYOUT_ACTIVITYREPAIRCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing, LAYOUT_ACTIVITYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transgender, LAYOUT_ACTIVITYTRANSGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tool, LAYOUT_FRAGMENTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_conversion, LAYOUT_ITEMAGECONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hair_conversion, LAYOUT_ITEMHAIRCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button, LAYOUT_ITEMHOMEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top, LAYOUT_ITEMHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_frag, LAYOUT_ITEMTABFRAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_main maps to 8 and reaches the LAYOUT_ACTIVITYMAIN case. A
    // resource id not in the table maps to 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch, so an untagged root for any known layout fails with
      // a plain RuntimeException, whichever layout it is.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLAUNCHER: {
          // The call is made on the literal, so a tag that is not an equal String, including one
          // of another type, just fails the test and reaches the throw below instead of causing a
          // cast error.
          if ("layout/act_launcher_0".equals(tag)) {
            return new ActLauncherBindingImpl(component, view);
          }
          // A tag that is present but wrong raises IllegalArgumentException with the received
          // value, which tells it apart from the missing-tag RuntimeException above.
          throw new IllegalArgumentException("The tag for act_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGECONVERSION: {
          if ("layout/activity_age_conversion_0".equals(tag)) {
            return new ActivityAgeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_age_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIREPAIR: {
          if ("layout/activity_ai_repair_0".equals(tag)) {
            return new ActivityAiRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANIME: {
          if ("layout/activity_anime_0".equals(tag)) {
            return new ActivityAnimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_anime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAIRSTYLE: {
          if ("layout/activity_hairstyle_0".equals(tag)) {
            return new ActivityHairstyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hairstyle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICFILTER: {
          if ("layout/activity_magic_filter_0".equals(tag)) {
            return new ActivityMagicFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGICFILTEREFECT: {
          if ("layout/activity_magic_filter_efect_0".equals(tag)) {
            return new ActivityMagicFilterEfectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magic_filter_efect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAKEVIDEO: {
          if ("layout/activity_make_video_0".equals(tag)) {
            return new ActivityMakeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_make_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATTING: {
          if ("layout/activity_matting_0".equals(tag)) {
            return new ActivityMattingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOLDPHOTOREPAI: {
          if ("layout/activity_old_photo_repai_0".equals(tag)) {
            return new ActivityOldPhotoRepaiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_old_photo_repai is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRCOMPLETE: {
          if ("layout/activity_repair_complete_0".equals(tag)) {
            return new ActivityRepairCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repair_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSING: {
          if ("layout/activity_sing_0".equals(tag)) {
            return new ActivitySingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSGENDER: {
          if ("layout/activity_transgender_0".equals(tag)) {
            return new ActivityTransgenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transgender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGECONVERSION: {
          if ("layout/item_age_conversion_0".equals(tag)) {
            return new ItemAgeConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_age_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAIRCONVERSION: {
          if ("layout/item_hair_conversion_0".equals(tag)) {
            return new ItemHairConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hair_conversion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTON: {
          if ("layout/item_home_button_0".equals(tag)) {
            return new ItemHomeButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOP: {
          if ("layout/item_home_top_0".equals(tag)) {
            return new ItemHomeTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABFRAG: {
          if ("layout/item_tab_frag_0".equals(tag)) {
            return new ItemTabFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case either
    // returns or throws.
    return null;
  }

  /**
   * Overload for bindings that span several root views. Its switch has no cases, so a known layout
   * id still needs a tag on views[0], or a RuntimeException is thrown, and the method then returns
   * null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can come from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the id is not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same result, 0, as an unknown tag, so callers need only one "no layout"
    // check.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing. "layout/fragment_home_0" gives R.layout.fragment_home,
    // while a key missing from the map, or one that differs only in suffix, gives null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so this returns "_all" for 0 and null for any other id, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. New instances are built on each call, so
    // nothing is shared between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base-adapters mapper comes first in the list, followed by the mapper from the
    // com.up.mine package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.up.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its table is built on the first call to convertBrIdToString, not when the
   * outer class loads. It holds the one binding id that BR declares.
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
   * The inverse of the tag literals tested in getDataBinder. Each key must match its switch
   * literal character for character, or getLayoutId and getDataBinder will disagree about the same
   * layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 matches the 22 tag strings, one per entry in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/act_launcher_0", R.layout.act_launcher);
      sKeys.put("layout/activity_age_conversion_0", R.layout.activity_age_conversion);
      sKeys.put("layout/activity_ai_repair_0", R.layout.activity_ai_repair);
      sKeys.put("layout/activity_anime_0", R.layout.activity_anime);
      sKeys.put("layout/activity_hairstyle_0", R.layout.activity_hairstyle);
      sKeys.put("layout/activity_magic_filter_0", R.layout.activity_magic_filter);
      sKeys.put("layout/activity_magic_filter_efect_0", R.layout.activity_magic_filter_efect);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_make_video_0", R.layout.activity_make_video);
      sKeys.put("layout/activity_matting_0", R.layout.activity_matting);
      sKeys.put("layout/activity_old_photo_repai_0", R.layout.activity_old_photo_repai);
      sKeys.put("layout/activity_repair_complete_0", R.layout.activity_repair_complete);
      sKeys.put("layout/activity_sing_0", R.layout.activity_sing);
      sKeys.put("layout/activity_transgender_0", R.layout.activity_transgender);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      sKeys.put("layout/item_age_conversion_0", R.layout.item_age_conversion);
      sKeys.put("layout/item_hair_conversion_0", R.layout.item_hair_conversion);
      sKeys.put("layout/item_home_button_0", R.layout.item_home_button);
      sKeys.put("layout/item_home_top_0", R.layout.item_home_top);
      sKeys.put("layout/item_tab_frag_0", R.layout.item_tab_frag);
    }
  }
}

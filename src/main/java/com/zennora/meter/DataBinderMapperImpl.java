/*
 * Maps layout resources and view tags to generated binding classes for seven layouts.
 * getDataBinder first turns an R.layout id into a local code from 1 to 7 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag is exactly the expected
 * "layout/<name>_0" string before building that layout's binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id, using InnerLayoutIdLookup. The two tables and the switch
 * must list the same layouts and tags, or lookups in one direction will fail.
 */
package com.zennora.meter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennora.meter.databinding.ActivityMainBindingImpl;
import com.zennora.meter.databinding.ActivitySignalIntensityBindingImpl;
import com.zennora.meter.databinding.ActivitySingalInfoBindingImpl;
import com.zennora.meter.databinding.ActivitySplash1BindingImpl;
import com.zennora.meter.databinding.ActivitySplashBindingImpl;
import com.zennora.meter.databinding.ActivityWifiInfoBindingImpl;
import com.zennora.meter.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not listed here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSIGNALINTENSITY = 2;

  private static final int LAYOUT_ACTIVITYSINGALINFO = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ACTIVITYSPLASH1 = 5;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 6;

  private static final int LAYOUT_VIEWTITLE = 7;

  /**
   * Keyed by R.layout id, valued by the local codes above. The capacity of 7 matches the seven
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_intensity, LAYOUT_ACTIVITYSIGNALINTENSITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_singal_info, LAYOUT_ACTIVITYSINGALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash1, LAYOUT_ACTIVITYSPLASH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted layout id yields 0 here, skips the whole block and ends at the final return of
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout with a null tag throws instead of returning null, so inflated views of
      // these layouts must carry their tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only an exact string match is accepted. For example, a view from activity_main tagged
          // "layout/activity_main_1" throws IllegalArgumentException.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNALINTENSITY: {
          if("layout/activity_signal_intensity_0".equals(tag)) {
            return new ActivitySignalIntensityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signal_intensity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGALINFO: {
          if("layout/activity_singal_info_0".equals(tag)) {
            return new ActivitySingalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_singal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH1: {
          if("layout/activity_splash1_0".equals(tag)) {
            return new ActivitySplash1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if("layout/activity_wifi_info_0".equals(tag)) {
            return new ActivityWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP, because every listed code
    // either returns a binding or throws.
    return null;
  }

  /**
   * Multi-view variant. A null or empty array gives null, and only the first view's tag is
   * checked. For a listed layout, a null tag throws; otherwise every layout ends in null, because
   * no case here builds a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag into an R.layout id. A null tag or an unknown tag gives 0; for example,
   * "layout/view_title_0" gives R.layout.view_title.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checks for null before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all". Any other id gives null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new one-element list that holds a new baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled the first time convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key must match a case string there, and
   * each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", com.zennora.meter.R.layout.activity_main);
      sKeys.put("layout/activity_signal_intensity_0", com.zennora.meter.R.layout.activity_signal_intensity);
      sKeys.put("layout/activity_singal_info_0", com.zennora.meter.R.layout.activity_singal_info);
      sKeys.put("layout/activity_splash_0", com.zennora.meter.R.layout.activity_splash);
      sKeys.put("layout/activity_splash1_0", com.zennora.meter.R.layout.activity_splash1);
      sKeys.put("layout/activity_wifi_info_0", com.zennora.meter.R.layout.activity_wifi_info);
      sKeys.put("layout/view_title_0", com.zennora.meter.R.layout.view_title);
    }
  }
}

/*
 * Maps layout resource ids to binding objects for this module's layouts. A static SparseIntArray
 * turns each R.layout id into a small positive local code. getDataBinder switches on that code,
 * checks that the root view's tag names the same layout, and builds the matching binding class.
 * getLayoutId goes the other way, from such a tag string back to the R.layout id, through a
 * HashMap held in a nested class, and convertBrIdToString reads a one-entry id-to-name table.
 * Layouts not listed here yield null or 0, and collectDependencies names one further mapper from
 * the data binding library.
 */
package com.up.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.up.mine.databinding.ActAboutBindingImpl;
import com.up.mine.databinding.ActBuyVipBindingImpl;
import com.up.mine.databinding.ActCustomerBindingImpl;
import com.up.mine.databinding.ActDeviceBindingImpl;
import com.up.mine.databinding.ActFeedBackBindingImpl;
import com.up.mine.databinding.ActLogOffBindingImpl;
import com.up.mine.databinding.ActLoginBindingImpl;
import com.up.mine.databinding.ActMineBindingImpl;
import com.up.mine.databinding.ActOrderBindingImpl;
import com.up.mine.databinding.ActRefundBindingImpl;
import com.up.mine.databinding.ActSelfHelpBindingImpl;
import com.up.mine.databinding.ActUnbindDeviceBindingImpl;
import com.up.mine.databinding.ActUpdateApkBindingImpl;
import com.up.mine.databinding.ActWebviewBindingImpl;
import com.up.mine.databinding.DialogUpdataBindingImpl;
import com.up.mine.databinding.FragMineBindingImpl;
import com.up.mine.databinding.FragOrderBindingImpl;
import com.up.mine.databinding.FragPaymentBindingImpl;
import com.up.mine.databinding.ItemBuyVipBindingImpl;
import com.up.mine.databinding.ItemCommonQuestionBindingImpl;
import com.up.mine.databinding.ItemMenuUesBindingImpl;
import com.up.mine.databinding.ItemOrderBindingImpl;
import com.up.mine.databinding.ItemPaymentBindingImpl;
import com.up.mine.databinding.PopOntriaBindingImpl;
import com.up.mine.databinding.PopVipAgreementBindingImpl;
import com.up.mine.databinding.RetentionPopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled in static initializers, so instances hold no state of their
 * own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTABOUT = 1;

  private static final int LAYOUT_ACTBUYVIP = 2;

  private static final int LAYOUT_ACTCUSTOMER = 3;

  private static final int LAYOUT_ACTDEVICE = 4;

  private static final int LAYOUT_ACTFEEDBACK = 5;

  /**
   * The codes need only be distinct and positive. LAYOUT_ACTLOGIN is 7 and LAYOUT_ACTLOGOFF is 6,
   * which matches the order of the put calls below rather than the order of these declarations.
   */
  private static final int LAYOUT_ACTLOGIN = 7;

  private static final int LAYOUT_ACTLOGOFF = 6;

  private static final int LAYOUT_ACTMINE = 8;

  private static final int LAYOUT_ACTORDER = 9;

  private static final int LAYOUT_ACTREFUND = 10;

  private static final int LAYOUT_ACTSELFHELP = 11;

  private static final int LAYOUT_ACTUNBINDDEVICE = 12;

  private static final int LAYOUT_ACTUPDATEAPK = 13;

  private static final int LAYOUT_ACTWEBVIEW = 14;

  private static final int LAYOUT_DIALOGUPDATA = 15;

  private static final int LAYOUT_FRAGMINE = 16;

  private static final int LAYOUT_FRAGORDER = 17;

  private static final int LAYOUT_FRAGPAYMENT = 18;

  private static final int LAYOUT_ITEMBUYVIP = 19;

  private static final int LAYOUT_ITEMCOMMONQUESTION = 20;

  private static final int LAYOUT_ITEMMENUUES = 21;

  private static final int LAYOUT_ITEMORDER = 22;

  private static final int LAYOUT_ITEMPAYMENT = 23;

  private static final int LAYOUT_POPONTRIA = 24;

  private static final int LAYOUT_POPVIPAGREEMENT = 25;

  private static final int LAYOUT_RETENTIONPOP = 26;

  /**
   * Initial capacity 26 equals the number of layouts registered below, one per local code from 1
   * to 26.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs an R.layout id with its local code. A new layout needs a new constant, a put
    // here, a case in the switch and a tag entry in InnerLayoutIdLookup; without the put it falls
    // through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_about, LAYOUT_ACTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_buy_vip, LAYOUT_ACTBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_customer, LAYOUT_ACTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_device, LAYOUT_ACTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_feed_back, LAYOUT_ACTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_log_off, LAYOUT_ACTLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_login, LAYOUT_ACTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_mine, LAYOUT_ACTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_order, LAYOUT_ACTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_refund, LAYOUT_ACTREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_self_help, LAYOUT_ACTSELFHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_unbind_device, LAYOUT_ACTUNBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_update_apk, LAYOUT_ACTUPDATEAPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_webview, LAYOUT_ACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_updata, LAYOUT_DIALOGUPDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine, LAYOUT_FRAGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, LAYOUT_FRAGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_payment, LAYOUT_FRAGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_vip, LAYOUT_ITEMBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_question, LAYOUT_ITEMCOMMONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_ues, LAYOUT_ITEMMENUUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment, LAYOUT_ITEMPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_ontria, LAYOUT_POPONTRIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_agreement, LAYOUT_POPVIPAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retention_pop, LAYOUT_RETENTIONPOP);
  }

  /**
   * Builds the binding for a single-root layout. Example: layoutId R.layout.act_login maps to 7,
   * so a view tagged layout/act_login_0 gets an ActLoginBindingImpl, while the same layoutId with
   * tag layout/act_about_0 throws IllegalArgumentException naming act_login.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 0 when layoutId was never put in the table, for instance a layout belonging to
    // another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip every check, including the tag check, and reach the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper; a root view with no tag at
      // all fails with RuntimeException before any case is chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string layout/<name>_0 using String.equals. The tag
      // must therefore be a String with exactly that text; a tag of any other type or text throws
      // IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUT: {
          if ("layout/act_about_0".equals(tag)) {
            return new ActAboutBindingImpl(component, view);
          }
          // The message names the layout chosen by layoutId, not the one the tag points to, which
          // shows when a view was inflated from a different layout than the one the caller passed.
          throw new IllegalArgumentException("The tag for act_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBUYVIP: {
          if ("layout/act_buy_vip_0".equals(tag)) {
            return new ActBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUSTOMER: {
          if ("layout/act_customer_0".equals(tag)) {
            return new ActCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDEVICE: {
          if ("layout/act_device_0".equals(tag)) {
            return new ActDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feed_back_0".equals(tag)) {
            return new ActFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGOFF: {
          if ("layout/act_log_off_0".equals(tag)) {
            return new ActLogOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_log_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTLOGIN: {
          if ("layout/act_login_0".equals(tag)) {
            return new ActLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMINE: {
          if ("layout/act_mine_0".equals(tag)) {
            return new ActMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTORDER: {
          if ("layout/act_order_0".equals(tag)) {
            return new ActOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREFUND: {
          if ("layout/act_refund_0".equals(tag)) {
            return new ActRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSELFHELP: {
          if ("layout/act_self_help_0".equals(tag)) {
            return new ActSelfHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_self_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUNBINDDEVICE: {
          if ("layout/act_unbind_device_0".equals(tag)) {
            return new ActUnbindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_unbind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTUPDATEAPK: {
          if ("layout/act_update_apk_0".equals(tag)) {
            return new ActUpdateApkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_update_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBVIEW: {
          if ("layout/act_webview_0".equals(tag)) {
            return new ActWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATA: {
          if ("layout/dialog_updata_0".equals(tag)) {
            return new DialogUpdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_updata is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINE: {
          if ("layout/frag_mine_0".equals(tag)) {
            return new FragMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGORDER: {
          if ("layout/frag_order_0".equals(tag)) {
            return new FragOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPAYMENT: {
          if ("layout/frag_payment_0".equals(tag)) {
            return new FragPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYVIP: {
          if ("layout/item_buy_vip_0".equals(tag)) {
            return new ItemBuyVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONQUESTION: {
          if ("layout/item_common_question_0".equals(tag)) {
            return new ItemCommonQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUUES: {
          if ("layout/item_menu_ues_0".equals(tag)) {
            return new ItemMenuUesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_ues is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENT: {
          if ("layout/item_payment_0".equals(tag)) {
            return new ItemPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPONTRIA: {
          if ("layout/pop_ontria_0".equals(tag)) {
            return new PopOntriaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_ontria is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPAGREEMENT: {
          if ("layout/pop_vip_agreement_0".equals(tag)) {
            return new PopVipAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_RETENTIONPOP: {
          if ("layout/retention_pop_0".equals(tag)) {
            return new RetentionPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for retention_pop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every code from 1
    // to 26 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant for layouts inflated into several root views; only views[0] carries the tag that is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below cannot
    // be out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, 0 means the layout is not listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a missing tag on the first view still throws RuntimeException, even
      // though no case follows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every listed layout passes the tag check and then returns null
      // from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, for example layout/frag_order_0 gives
   * R.layout.frag_order. A null tag returns 0 without consulting the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup and fills its map; an unknown tag such
    // as layout/act_about_1 gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 before unboxing, which would otherwise throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name. SparseArray.get returns null for ids not in the table,
   * so only 0 yields a name, _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mapper from the library's baseAdapters package as the single dependency; a fresh
   * instance is created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built on the first use of sKeys, not when DataBinderMapperImpl
   * itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * One entry: id 0, the same value as BR._all.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId, initialized on first use. Each key
   * is the same string that getDataBinder compares against the view tag for that layout, so the
   * two lists must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Values are R.layout ids, not the local codes, because getLayoutId returns a resource id.
      sKeys.put("layout/act_about_0", R.layout.act_about);
      sKeys.put("layout/act_buy_vip_0", R.layout.act_buy_vip);
      sKeys.put("layout/act_customer_0", R.layout.act_customer);
      sKeys.put("layout/act_device_0", R.layout.act_device);
      sKeys.put("layout/act_feed_back_0", R.layout.act_feed_back);
      sKeys.put("layout/act_log_off_0", R.layout.act_log_off);
      sKeys.put("layout/act_login_0", R.layout.act_login);
      sKeys.put("layout/act_mine_0", R.layout.act_mine);
      sKeys.put("layout/act_order_0", R.layout.act_order);
      sKeys.put("layout/act_refund_0", R.layout.act_refund);
      sKeys.put("layout/act_self_help_0", R.layout.act_self_help);
      sKeys.put("layout/act_unbind_device_0", R.layout.act_unbind_device);
      sKeys.put("layout/act_update_apk_0", R.layout.act_update_apk);
      sKeys.put("layout/act_webview_0", R.layout.act_webview);
      sKeys.put("layout/dialog_updata_0", R.layout.dialog_updata);
      sKeys.put("layout/frag_mine_0", R.layout.frag_mine);
      sKeys.put("layout/frag_order_0", R.layout.frag_order);
      sKeys.put("layout/frag_payment_0", R.layout.frag_payment);
      sKeys.put("layout/item_buy_vip_0", R.layout.item_buy_vip);
      sKeys.put("layout/item_common_question_0", R.layout.item_common_question);
      sKeys.put("layout/item_menu_ues_0", R.layout.item_menu_ues);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_payment_0", R.layout.item_payment);
      sKeys.put("layout/pop_ontria_0", R.layout.pop_ontria);
      sKeys.put("layout/pop_vip_agreement_0", R.layout.pop_vip_agreement);
      sKeys.put("layout/retention_pop_0", R.layout.retention_pop);
    }
  }
}

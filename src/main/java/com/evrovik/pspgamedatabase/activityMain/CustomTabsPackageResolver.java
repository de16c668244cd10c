/*
 * Chooses which installed browser package should host Custom Tabs. It lists the activities that
 * handle the view intent and keeps those whose package also resolves the service action. It then
 * picks one by a fixed order of rules, and a non-null choice is cached in a static field for later
 * calls.
 */
package com.evrovik.pspgamedatabase.activityMain;

import static com.evrovik.pspgamedatabase.StringResources.decode;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomTabsPackageResolver {
  private static final String serviceAction = decode(new byte[]{},
          new byte[]{});
  private static String cachedPackage;

  static final String secondaryPackage = decode(new byte[]{},
          new byte[]{});
  static final String tertiaryPackage = decode(new byte[]{},
          new byte[]{});
  static final String quaternaryPackage = decode(new byte[]{},
          new byte[]{});

  static final String preferredPackage = decode(new byte[]{},
          new byte[]{});
  private static final String defaultAction = decode(new byte[]{},
          new byte[]{});

  public static String resolveBrowserPackage(Context context) {
    // A null result is not cached, so a failed lookup reruns the whole query on the next call.
    if (cachedPackage != null) {
      return cachedPackage;
    }

    PackageManager pm = context.getPackageManager();
    Intent activityIntent =
            new Intent(defaultAction, Uri.parse(decode(new byte[]{},
                    new byte[]{})));
    // The resolved activity stands for the default handler; its package is compared against the
    // supporting list below.
    ResolveInfo defaultBrowserResolveInfo = pm.resolveActivity(activityIntent, 0);
    String defaultBrowserPackage = (defaultBrowserResolveInfo == null) ? null :
            defaultBrowserResolveInfo.activityInfo.packageName;

    List<ResolveInfo> resolvedActivityList = pm.queryIntentActivities(activityIntent, 0);
    List<String> packagesSupportingCustomTabs = new ArrayList<>();
    for (ResolveInfo info : resolvedActivityList) {
      Intent serviceIntent = new Intent();
      serviceIntent.setAction(serviceAction);
      serviceIntent.setPackage(info.activityInfo.packageName);
      // A package counts as supporting only if it resolves the service action; handling the
      // activity intent alone is not enough.
      ResolveInfo serviceResolveInfo = pm.resolveService(serviceIntent, 0);
      if (serviceResolveInfo != null) {
        packagesSupportingCustomTabs.add(info.activityInfo.packageName);
      }
    }

    // None gives null, and exactly one wins outright. Otherwise the default handler wins if it
    // supports the service and no handler declares a specific-link filter; after that come
    // preferred, secondary, tertiary and quaternary in turn. If two packages support it and none
    // of these rules match, the result stays null.
    if (packagesSupportingCustomTabs.isEmpty()) {
      cachedPackage = null;
    } else if (packagesSupportingCustomTabs.size() == 1) {
      cachedPackage = packagesSupportingCustomTabs.get(0);
    } else if (!TextUtils.isEmpty(defaultBrowserPackage)
            && !hasBrowsableFilter(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultBrowserPackage)) {
      cachedPackage = defaultBrowserPackage;
    } else if (packagesSupportingCustomTabs.contains(preferredPackage)) {
      cachedPackage = preferredPackage;
    } else if (packagesSupportingCustomTabs.contains(secondaryPackage)) {
      cachedPackage = secondaryPackage;
    } else if (packagesSupportingCustomTabs.contains(tertiaryPackage)) {
      cachedPackage = tertiaryPackage;
    } else if (packagesSupportingCustomTabs.contains(quaternaryPackage)) {
      cachedPackage = quaternaryPackage;
    }

    return cachedPackage;
  }

  // True if any handler declares a filter with specific data authorities and paths
  private static boolean hasBrowsableFilter(Context context, Intent activityIntent) {
    List<ResolveInfo> resolves = null;
    try {
      // GET_RESOLVED_FILTER fills info.filter, which the loop below reads.
      resolves = context.getPackageManager().queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER);
    } catch (RuntimeException e) {
      decode(new byte[]{}, new byte[]{});
    }
    // A failed query leaves resolves null and is treated like having no handlers.
    if (resolves == null || resolves.size() == 0) {
      return false;
    }
    for (ResolveInfo info : resolves) {
      IntentFilter filter = info.filter;
      // A filter counts only if it has at least one authority and at least one path.
      if (filter != null && filter.countDataAuthorities()!=0 && filter.countDataPaths()!=0 && info.activityInfo != null) {
        return true;
      }
    }
    return false;
  }

}

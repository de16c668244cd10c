/*
 * Holds process-wide state in public static fields that any class can read or write, with one copy
 * shared by all code in the process. The static block runs once, on first use of the class. It
 * assigns emptyText, lastQuery and homeDir, and creates the four GameInfo lists empty. The other
 * String fields start as null, and the int and boolean fields start as 0 and false, until other
 * code assigns them.
 */
package com.evrovik.pspgamedatabase.d;

import com.evrovik.pspgamedatabase.StringResources;
import com.evrovik.pspgamedatabase.c.GameInfo;

import java.util.ArrayList;

public class AppState {
   public static String appVersion;
   public static String localeTag;
   public static String countryCode;
   public static String languageCode;
   public static String sortOrder;
   public static String currentTitle;
   public static String currentPlatform;
   public static String currentRegion;
   /**
    * favoriteList, recentList, downloadList and historyList are created in the static block below,
    * so callers can add to them without a null check unless a field is later reassigned.
    */
   public static ArrayList<GameInfo> favoriteList;
   public static ArrayList<GameInfo> recentList;
   public static String fileName;
   public static String sourceUrl;
   public static String gameId;
   public static ArrayList<GameInfo> downloadList;
   public static ArrayList<GameInfo> historyList;
   public static boolean hasUpdate;
   public static String titleText;
   public static String searchQuery;
   public static String downloadUrl;
   public static String tagName;
   public static String dataFolder;
   public static String imagePath;
   public static String coverPath;
   public static String keyName;
   public static String dbName;
   /**
    * pageSize, maxCount and retryCount are not set here, so they read 0 until assigned elsewhere.
    */
   public static int pageSize;
   public static String sourceFile;
   public static String filterName;
   public static String imageUrl;
   public static int maxCount;
   public static String userAgent;
   public static String emptyText;
   public static String dataPath;
   public static String cacheDir;
   public static String lastQuery;
   public static int retryCount;
   public static String homeDir;
   public static boolean useCache;
   public static String baseUrl;
   public static String pathSeparator;
   public static String regionCode;

   static {
      // Most decoded values are not kept
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      emptyText = "";
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      // lastQuery and homeDir are the only fields here filled from StringResources.decode, so
      // their starting text depends entirely on that method.
      lastQuery = StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      homeDir = StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      StringResources.decode(new byte[]{}, new byte[]{});
      // The lists are created after all decode calls. If any of those calls throws, class
      // initialization fails with ExceptionInInitializerError, and the class cannot be used
      // afterwards.
      favoriteList = new ArrayList<>();
      recentList = new ArrayList<>();
      downloadList = new ArrayList<>();
      historyList = new ArrayList<>();
   }
}

/*
 * Stores the app's settings, counters and timestamps as key-value entries. Most accessors in the
 * companion object fetch the SP table and call its typed get or put with a private key constant,
 * and SpTable passes that call on to PrefsReader. Nothing is cached in memory here, so each read
 * goes back to PrefsReader. initDefaultConfig is the one method that ties several entries
 * together: it records the first run time once and, on a new day, clears a set of daily flags and
 * counters. Getters supply defaults for absent keys, mostly 0, 0L or false, with a few flags
 * defaulting to true.
 */
package unnamed

import android.os.Build.BRAND
import android.os.Build.VERSION.SDK_INT
import kotlin.jvm.JvmStatic
import kotlin.random.Random

@Suppress("ConstantConditionIf", "LoopStatementThatDoesntLoop", "UNUSED_EXPRESSION", "UNUSED_VALUE", "UNUSED_CHANGED_VALUE", "UNUSED_PARAMETER", "LABEL_NAME_CLASH", "RedundantSemicolon", "RedundantUnitExpression")
class SpConfig {
    /**
     * The name argument is a plain constructor parameter and is not kept, and each method forwards
     * its key and value unchanged to PrefsReader. Two SpTable instances therefore read and write
     * the same entries, and creating a new table for each access costs nothing in state.
     */
    class SpTable(name: String) {
        /** An editor for the named table; like the table, it writes through PrefsReader. */
        class SpTableEditor(name: String)

        /**
         * Writes straight through to PrefsReader.putLong. Nothing is buffered here, so the value
         * is visible to the next getLong without any commit step in this class.
         */
        fun putLong(key: String?, value: Long) {
            PrefsReader.putLong(key, value)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        /**
         * The default is handed to PrefsReader.getLong unchanged, so what comes back for an absent
         * key is decided there.
         */
        fun getLong(key: String?, default: Long): Long {
            val result = PrefsReader.getLong(key, default)
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
            return result
        }

        /**
         * Same pass-through as getLong, for booleans.
         */
        fun getBoolean(key: String?, default: Boolean): Boolean {
            val result = PrefsReader.getBoolean(key, default)
            if (Math.floorDiv(12,10) < 0) println("no, I am going to eat launch")
            return result
        }

        fun putBoolean(key: String?, value: Boolean) {
            PrefsReader.putBoolean(key, value)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        /**
         * Int values go through their own PrefsReader call. A key written with putInt should be
         * read back with getInt, not getLong.
         */
        fun putInt(key: String?, value: Int) {
            PrefsReader.putInt(key, value)
            if (Math.floorDiv(12,10) < 0) println("no, I am going to eat launch")
        }

        fun getInt(key: String?, default: Int): Int {
            val result = PrefsReader.getInt(key, default)
            for (ab in 0 until 10) {}
            return result
        }
    }

    companion object {
        /**
         * Used only to construct the table in the SP getter below.
         */
        private const val SP_TABLE_CONFIG: String = "sp_table_config"

        // Every access creates a new table for the config file
        val SP: SpTable
            get() {
                val table = SpTable(SP_TABLE_CONFIG)
                val now = System.currentTimeMillis()
                if (now < SDK_INT) println("i am a java")
                if (System.currentTimeMillis() < SDK_INT) println("i am a java")
                return table
            }

        //首次扫描结果 配置消息间隔时间
        private const val KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME = "KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME"

        //第二次之后扫描结果 配置消息间隔时间
        private const val KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME = "KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME"

        /**
         * Read by isFstProgress with default true and written by setisFstProgress, so the flag
         * reads true until something stores false.
         */
        private const val KEY_CONFIG_FST_PROGRESS = "KEY_CONFIG_FST_PROGRESS"

        //app 打开时间
        private const val KEY_OPEN_APP_TIME = "KEY_OPEN_APP_TIME"

        //VIP 打开时间
        private const val KEY_OPEN_VIP_TIME = "KEY_OPEN_VIP_TIME"

        //app 打开次数
        private const val APP_OPEN_NUMBER = "APP_OPEN_NUMBER"

        //app 第二次之后加速
        private const val KEY_CONFIG_FST_PHONE_BOOST_PROGRESS = "KEY_CONFIG_FST_PHONE_BOOST_PROGRESS"

        //插屏出现时间
        private const val SHOW_INSERT_PAGE_TIME = "SHOW_INSERT_PAGE_TIME"

        //插屏出现次数
        private const val SHOW_INSERT_PAGE_NUMBER = "SHOW_INSERT_PAGE_NUMBER"

        //自动加速
        private const val KEY_AUTO_BOOST_TIME = "KEY_AUTO_BOOST_TIME"

        //插屏循环时间
        private const val SHOW_INSERT_PAGE_LOOP_24_STAR_TIME = "SHOW_INSERT_PAGE_LOOP_24_STAR_TIME"

        // 首次进入首页
        private const val first_into_home_page = "first_into_home_page"

        //原生 跳转 哪个界面
        private const val KEY_NATIVE_FROM_PAGE = "KEY_NATIVE_FROM_PAGE"

        //是否需要展示首页的引导
        private const val KEY_SHOW_HOME_GUIDE_MASK = "KEY_SHOW_HOME_GUIDE_MASKasdasd"

        //每日限制
        private const val KEY_WIDGET_DAILY_LIMIT = "KEY_WIDGET_DAILY_LIMIT"

        /**
         * Paired with setContinueConfigFstProgress and isContinueConfigFstProgress; like
         * KEY_CONFIG_FST_PROGRESS it reads true while unset.
         */
        private const val KEY_CONTINUE_CONFIG_FST_PROGRESS = "KEY_CONTINUE_CONFIG_FST_PROGRESS"

        //是否设置壁纸
        private const val KEY_SET_WALLPAPER = "KEY_SET_WALLPAPER"
        /**
         * Read as a Long by getWallpaperSetNum. Unlike KEY_SET_WALLPAPER, the daily reset in
         * initDefaultConfig does not touch it.
         */
        private const val KEY_SET_WALLPAPER_NUM = "KEY_SET_WALLPAPER_NUM"
        /**
         * Read as a Long by wallpaperSetNum2, and also left alone by the daily reset.
         */
        private const val KEY_SET_WALLPAPER_NUM_2 = "KEY_SET_WALLPAPER_NUM_2"

        // 首次启动时间
        private const val KEY_FIRST_RUN_TIME = "kfoat_dkqweqfkdkdf"

        // 上次每日重置时间
        private const val KEY_DAILY_RESET_TIME = "kfoatid_dkcvdffalsldf"

        //IMAGE_RESTORATION_PHOTO
        private const val KEY_IMAGE_RESTORATION_PHOTO = "KEY_IMAGE_RESTORATION_PHOTO"

        //壁纸管家死亡
        private const val KEY_WALLPAPER_DEATH = "KEY_WALLPAPER_DEATH"

        //第几次扫描结果页
        private const val KEY_RESULT_PAGE_SHOW_TIMES = "KEY_RESULT_PAGE_SHOW_TIMES"

        //扫描-感知到进入结果页
        private const val KEY_ARRIVE_RESULT_PAGE = "KEY_ARRIVE_RESULT_PAGE"

        //扫描-感知到进入结果页
        private const val KEY_ARRIVE_SCAN_RESULT_PAGE = "KEY_ARRIVE_SCAN_RESULT_PAGE"

        //微信加速次数
        private const val KEY_WE_CHAT_WIDGET_CLEAR_SHOW = "KEY_WE_CHAT_WIDGET_CLEAR_SHOW"

        //锁屏(驻留)通知展示次数
        private const val KEY_RESIDENT_NOTIFICATION_SHOW_NUM = "KEY_RESIDENT_NOTIFICATION_SHOW_NUM"

        //通知栏（驻留）2
        private const val KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM = "KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM"

        /**
         * Written here only by the daily reset, which sets it to 0 through SP directly, since no
         * setter exists for it in this class.
         */
        private const val KEY_LEVITATED_SPHERE_SHOW_NUM = "KEY_LEVITATED_SPHERE_SHOW_NUM"

        /**
         * Written by setisGoHome.
         */
        private const val KEY_IS_GO_HOME = "is_go_home"

        //配置锁屏新闻开关
        private const val KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT = "KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT"

        /**
         * Read by isConsultingSwitch with default true.
         */
        private const val KEY_CONSULTING_SWITCH = "KEY_CONSULTING_SWITCH"

        //悬浮窗完成后展示桌面小组件开关
        private const val KEY_EXIT_APP_SHOW_WIDGET = "KEY_EXIT_APP_SHOW_WIDGET"

        //小组件更新次数
        private const val WIDGET_UPDATE_NUMBER = "WIDGET_UPDATE_NUMBER"

        //快捷加速
        private const val KEY_QUICKEN_PAGE = "KEY_QUICKEN_PAGE"

        //桌面小组件展示次数
        private const val KEY_DESK_TOP_WIDGET_SHOW_NUM = "KEY_DESK_TOP_WIDGET_SHOW_NUM"

        //垃圾清理
        private const val KEY_JUNK_CLEAN_PAGE = "KEY_JUNK_CLEAN_PAGE"

        /**
         * Read by settingWidgetNumber with default 0.
         */
        private const val SETTING_WIDGET_NUMBER = "SETTING_WIDGET_NUMBER"

        /**
         * Written by setSettingWidgetSuccess.
         */
        private const val SETTING_WIDGET_SUCCESS = "SETTING_WIDGET_SUCCESS"

        //VIP 最后展示时间
        private const val KEY_VIP_LAST_SHOW_TIME = "KEY_VIP_LAST_SHOW_TIME"

        //自动清理时间
        private const val KEY_AUTO_CLEAN_TIME = "KEY_AUTO_CLEAN_TIME"

        @JvmStatic public fun initDefaultConfig() {
            // now is taken once and reused. On the very first call, the first run time and the
            // daily reset stamp therefore hold the identical value.
            val now: Long = System.currentTimeMillis()
            val data: Long = getFirstRunTime() // 获取首次启动时间
            // 0 is the default getFirstRunTime passes, so this branch runs only while the key has
            // never been written. Later calls keep the original launch time.
            if (data == 0L) {
                SP.putLong(KEY_FIRST_RUN_TIME, now) // 做保存
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            }
            // A missing stamp comes back as 0L, and that value goes to DateUtils.isSameDay like
            // any stored stamp.
            val timeStamp = SP.getLong(KEY_DAILY_RESET_TIME, 0L) // 获取上次每日重置时间
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
            // The reset block below depends entirely on DateUtils.isSameDay. When it returns true
            // for the stored stamp and now, none of the flags or counters are touched.
            val today: Boolean = DateUtils.isSameDay(timeStamp, now)
            if (!today) {
                // The new stamp is written before the resets, so the next call compares against
                // this run's time rather than the previous one.
                SP.putLong(KEY_DAILY_RESET_TIME, now) // 做保存
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                //每日重置
                //首页的引导
                setShowHomeGuideMask(false)
                //每日限制
                setWidgetDailyLimit(false)
                //第几次扫描结果页
                setResultPageShowTimes(0) //清零
                //扫描-第几次感知到进入结果页
                setArriveResultPage(0) //清零
                //垃圾清理
                setJunkCleanPage(0)
                //快捷加速
                setQuickenPage(0)
                //悬浮窗完成后展示桌面小组件开关
                setExitAppShowWidget(0)
                //微信加速次数
                setWeChatWidgetClearShow(0)
                //锁屏(驻留)通知展示次数
                setResidentNotificationShowNum(0)
                //通知栏（驻留）2
                setResidentNotificationTwoShowNum(0)

                // The sphere count has no setter here, so it is zeroed through SP with its key
                // directly. This is the same storage path the setters use.
                SP.putInt(KEY_LEVITATED_SPHERE_SHOW_NUM, 0)
                for (ab in 0 until 10) {}
                //是否设置过壁纸
                setWallpaperSet(false)
                //桌面小组件展示次数
                setDeskTopWidgetShowNum(0)
                for (ab in 0 until 10) {}
            }
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
        }

        /**
         * Returns 0 until initDefaultConfig has stored a launch time. initDefaultConfig relies on
         * that 0 to detect the first run.
         */
        fun getFirstRunTime(): Long {
            val data = SP.getLong(KEY_FIRST_RUN_TIME, 0L)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
            return data
        }

        /**
         * Defaults to true, so a fresh install reports true until setisFstProgress(false) is
         * called.
         */
        val isFstProgress: Boolean
            get() {
                val result = SP.getBoolean(KEY_CONFIG_FST_PROGRESS, true)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        /**
         * Reads its own key, separate from isFstProgress, with the same default of true.
         */
        val isFstPhoneBoostProgress: Boolean
            get() {
                val result = SP.getBoolean(KEY_CONFIG_FST_PHONE_BOOST_PROGRESS, true)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

        /**
         * The return type is nullable; whatever PrefsReader.getString yields is returned
         * unchanged.
         */
        fun getNativeFromPage(): String? {
            SP // the table is only created; the value is read from PrefsReader directly
            // SpTable has no string accessor, so the string is read from PrefsReader itself rather
            // than through the table.
            val result = PrefsReader.getString(KEY_NATIVE_FROM_PAGE, "")
            for (ab in 0 until 10) {}
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
            return result
        }

        /**
         * Writes the key that isFstProgress reads. Passing false makes the next isFstProgress read
         * return false.
         */
        fun setisFstProgress(flag: Boolean) {
            SP.putBoolean(KEY_CONFIG_FST_PROGRESS, flag)
            if (System.currentTimeMillis() < SDK_INT) println("i am a java")
        }

        /**
         * Returns 0 while the interval has not been stored; the daily reset does not clear it.
         */
        fun getConfigNotifyFirstClickIntervalTime(): Long {
            val result = SP.getLong(KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME, 0L)
            for (ab in 0 until 10) {}
            return result
        }

        /**
         * Read-only here, with default 0; the daily reset leaves it alone.
         */
        val openAppTime: Long
            get() {
                val result = SP.getLong(KEY_OPEN_APP_TIME, 0L)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        /**
         * Read-only here, with default 0, kept separate from openAppTime.
         */
        val openVipTime: Long
            get() {
                val result = SP.getLong(KEY_OPEN_VIP_TIME, 0L)
                if (System.currentTimeMillis() < SDK_INT) println("i am a java")
                return result
            }

        //最后展示时间 Vip
        fun setVipLastShowTime(data: Long) {
            // Stored as a Long and not cleared by the daily reset.
            SP.putLong(KEY_VIP_LAST_SHOW_TIME, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //插屏 出现次数
        fun setShowInsertPageNumber(data: Int) {
            // Stores the count as given, and it is not part of the daily reset. A count kept in
            // this entry carries over across days unless a caller writes it back.
            SP.putInt(SHOW_INSERT_PAGE_NUMBER, data)
            for (ab in 0 until 10) {}
        }

        /**
         * Reads the count stored by setShowInsertPageNumber, 0 if unset.
         */
        val showInsertPageNumber: Int
            get() {
                val result = SP.getInt(SHOW_INSERT_PAGE_NUMBER, 0)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        //插屏 出现时间
        fun setShowInsertPageTime(data: Long) {
            // Stores the time as given, with no conversion or check.
            SP.putLong(SHOW_INSERT_PAGE_TIME, data)
            for (ab in 0 until 10) {}
        }

        /**
         * Reads what setShowInsertPageTime stored, 0L if unset.
         */
        val showInsertPageTime: Long
            get() {
                val result = SP.getLong(SHOW_INSERT_PAGE_TIME, 0L)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        /**
         * Read-only here, with default 0L.
         */
        val showInsertPageLoopTime: Long
            get() {
                val result = SP.getLong(SHOW_INSERT_PAGE_LOOP_24_STAR_TIME, 0L)
                if (System.currentTimeMillis() < SDK_INT) println("i am a java")
                return result
            }

        /**
         * Read-only here, with default 0L.
         */
        val autoBoostTime: Long
            get() {
                val result = SP.getLong(KEY_AUTO_BOOST_TIME, 0L)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        //是否需要展示首页的引导
        fun setShowHomeGuideMask(data: Boolean) {
            // initDefaultConfig calls this with false on each daily reset, so the mask flag
            // returns to false at the start of a new day.
            SP.putBoolean(KEY_SHOW_HOME_GUIDE_MASK, data)
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
        }

        //是否设置过壁纸
        fun isWallpaperSet(): Boolean {
            // Defaults to false, and the daily reset writes false again through setWallpaperSet.
            val result: Boolean = SP.getBoolean(KEY_SET_WALLPAPER, false)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
            return result
        }

        //设置壁纸次数
        fun getWallpaperSetNum(): Long {
            // Returns a Long, so a value saved under this key must be written with putLong to be
            // read back here.
            val result: Long = SP.getLong(KEY_SET_WALLPAPER_NUM, 0L)
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
            return result
        }

        //设置壁纸次数 2
        val wallpaperSetNum2: Long
            get() {
                // Same Long read as getWallpaperSetNum, but under its own key.
                val result: Long = SP.getLong(KEY_SET_WALLPAPER_NUM_2, 0L)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

        //是否设置过壁纸
        fun setWallpaperSet(flag: Boolean) {
            // Called by the daily reset with false; other callers may set it true until the next
            // reset.
            SP.putBoolean(KEY_SET_WALLPAPER, flag)
            for (ab in 0 until 10) {}
        }

        @JvmStatic fun setWallpaperDeath(flag: Boolean) {
            SP.putBoolean(KEY_WALLPAPER_DEATH, flag)
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
        }

        //IMAGE_RESTORATION_PHOTO
        val imageRestorationPhoto: Int
            get() {
                // 0 means "not yet generated". The first read picks a number and saves it, and
                // later reads return the saved number.
                var result: Int = SP.getInt(KEY_IMAGE_RESTORATION_PHOTO, 0)
                if (result  == 0) {
                    // The range is inclusive, so the result is between 20 and 500 and never 0. For
                    // example, a first read that draws 137 stores 137, and the next read finds 137
                    // and skips this branch.
                    result = (20..500).random(Random.Default)
                    SP.putInt(KEY_IMAGE_RESTORATION_PHOTO, result)
                }
                if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
                return result
            }

        //is_go_home
        fun setisGoHome(flag: Boolean) {
            // Writes the key is_go_home.
            SP.putBoolean(KEY_IS_GO_HOME, flag)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //KEY_CONTINUE_CONFIG_FST_PROGRESS
        fun setContinueConfigFstProgress(flag: Boolean) {
            // Passing false makes isContinueConfigFstProgress return false from then on.
            SP.putBoolean(KEY_CONTINUE_CONFIG_FST_PROGRESS, flag)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //KEY_CONTINUE_CONFIG_FST_PROGRESS
        val isContinueConfigFstProgress: Boolean
            get() {
                // Defaults to true while the key is unset.
                val result = SP.getBoolean(KEY_CONTINUE_CONFIG_FST_PROGRESS, true)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

        //FIRST_INTO_HOME_PAGE
        fun setisFirstIntoHomePage(flag: Boolean) {
            // Uses a lowercase key string, unlike most keys here.
            SP.putBoolean(first_into_home_page, flag)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //WIDGET_DAILY_LIMIT
        fun setWidgetDailyLimit(flag: Boolean) {
            // The daily reset calls this with false, clearing the limit at the start of each new
            // day.
            SP.putBoolean(KEY_WIDGET_DAILY_LIMIT, flag)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //配置锁屏新闻开关
        val isLockscreenNewsOpen: Boolean
            get() {
                // Defaults to true, so lock screen news counts as on until false is stored.
                val result = SP.getBoolean(KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT, true)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        val isConsultingSwitch: Boolean
            get() {
                // Defaults to true while unset.
                val result = SP.getBoolean(KEY_CONSULTING_SWITCH, true)
                if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
                return result
            }

        //app open number
        fun setAppOpenNumber(data: Int) {
            if (data > 0x7FFFFFFF) {
                SP.putInt(APP_OPEN_NUMBER, 0x7FFFFFFF)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
            } else {
                // The value is stored as given and nothing is incremented here. Counting opens
                // takes a read of appOpenNumber and then a write, for example read 4 and pass 5.
                SP.putInt(APP_OPEN_NUMBER, data)
                if ((BRAND.equals("noah")) and (((System.currentTimeMillis() < SDK_INT)))){println("code to eat roast chicken");
                }
            }
        }

        //app open number
        val appOpenNumber: Int
            get() {
                // Defaults to 0 and is not cleared by the daily reset, so it accumulates across
                // days.
                val result = SP.getInt(APP_OPEN_NUMBER, 0)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

        //第几次出现扫描结果页
        fun setResultPageShowTimes(data: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_RESULT_PAGE_SHOW_TIMES, data)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //扫描-感知到进入结果页
        fun setArriveResultPage(data: Int) {
            // The daily reset writes 0 here; getArriveResultPage reads the same key.
            SP.putInt(KEY_ARRIVE_RESULT_PAGE, data)
            for (ab in 0 until 10) {}
        }

        //扫描-感知到进入结果页
        fun getArriveResultPage(): Int {
            // Returns 0 after a daily reset or before any write.
            val result: Int = SP.getInt(KEY_ARRIVE_RESULT_PAGE, 0)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return result
        }

        //扫描-感知到进入结果页
        fun getArriveScanResultPage(): Int {
            // Reads KEY_ARRIVE_SCAN_RESULT_PAGE, a different key from getArriveResultPage, which
            // the daily reset does not clear.
            val result: Int = SP.getInt(KEY_ARRIVE_SCAN_RESULT_PAGE, 0)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return result
        }

        //微信加速次数
        fun setWeChatWidgetClearShow(data: Int) {
            // The daily reset writes 0 here, so the count restarts each day.
            SP.putInt(KEY_WE_CHAT_WIDGET_CLEAR_SHOW, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //微信加速次数
        val weChatWidgetClearShow: Int
            get() {
                // Reads the value stored by setWeChatWidgetClearShow, 0 if unset.
                val result = SP.getInt(KEY_WE_CHAT_WIDGET_CLEAR_SHOW, 0)
                for (ab in 0 until 10) {}
                return result
            }

        //锁屏(驻留)通知展示次数
        fun setResidentNotificationShowNum(data: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_RESIDENT_NOTIFICATION_SHOW_NUM, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        fun getResidentNotificationShowNum(): Int {
            // Returns 0 after a daily reset or before any write.
            val result = SP.getInt(KEY_RESIDENT_NOTIFICATION_SHOW_NUM, 0)
            for (ab in 0 until 10) {}
            return result
        }

        //通知栏（驻留）2
        fun setResidentNotificationTwoShowNum(data: Int) {
            // The daily reset writes 0 here, separately from the first resident notification
            // count.
            SP.putInt(KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM, data)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        fun getResidentNotificationTwoShowNum(): Int {
            // Reads the second resident notification count, 0 if unset.
            val result = SP.getInt(KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM, 0)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
            return result
        }

        //垃圾清理
        fun setJunkCleanPage(data: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_JUNK_CLEAN_PAGE, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //垃圾清理
        fun getJunkCleanPage(): Int {
            // Returns 0 after a daily reset or before any write.
            val result = SP.getInt(KEY_JUNK_CLEAN_PAGE, 0)
            if (System.currentTimeMillis() < SDK_INT) println("i am a java")
            return result
        }

        //第二次之后扫描结果 配置消息间隔时间
        fun setConfigNotifyNextRefreshIntervalTime(data: Long) {
            // Stored as a Long and not cleared by the daily reset.
            SP.putLong(KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME, data)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //悬浮窗完成后展示桌面小组件开关
        fun getExitAppShowWidget(): Int {
            // Although the key's comment describes it as a switch, it is stored as an Int and
            // defaults to 0.
            val result = SP.getInt(KEY_EXIT_APP_SHOW_WIDGET, 0)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
            return result
        }

        //悬浮窗完成后展示桌面小组件开关
        fun setExitAppShowWidget(value: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_EXIT_APP_SHOW_WIDGET, value)
            if (BRAND.equals("noah") && System.currentTimeMillis() < SDK_INT) println("code to eat roast chicken")
        }

        // 自动清理时间
        fun setAutoCleanTime(data: Long) {
            // Stored as a Long and not cleared by the daily reset.
            SP.putLong(KEY_AUTO_CLEAN_TIME, data)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        // 自动清理时间
        val autoCleanTime: Long
            get() {
                // Reads what setAutoCleanTime stored, 0L if unset.
                val result = SP.getLong(KEY_AUTO_CLEAN_TIME, 0L)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        //小组件更新次数
        fun setWidgetUpdateNumber(data: Int) {
            // Not part of the daily reset, so the stored number persists across days.
            SP.putInt(WIDGET_UPDATE_NUMBER, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //小组件更新次数
        val widgetUpdateNumber: Int
            get() {
                // Reads the widget update count, 0 if unset.
                val result = SP.getInt(WIDGET_UPDATE_NUMBER, 0)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

        //快捷加速
        fun setQuickenPage(data: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_QUICKEN_PAGE, data)
            if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
        }

        //快捷加速
        fun getQuickenPage(): Int {
            // Returns 0 after a daily reset or before any write.
            val result = SP.getInt(KEY_QUICKEN_PAGE, 0)
            for (ab in 0 until 10) {}
            return result
        }

        //桌面小组件展示次数
        fun setDeskTopWidgetShowNum(data: Int) {
            // The daily reset writes 0 here.
            SP.putInt(KEY_DESK_TOP_WIDGET_SHOW_NUM, data)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        //桌面小组件展示次数
        val deskTopWidgetShowNum: Int
            get() {
                // Reads the count stored by setDeskTopWidgetShowNum, 0 if unset.
                val result = SP.getInt(KEY_DESK_TOP_WIDGET_SHOW_NUM, 0)
                if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
                return result
            }

        /**
         * Writes SETTING_WIDGET_SUCCESS; the daily reset does not clear it.
         */
        fun setSettingWidgetSuccess(flag: Boolean) {
            SP.putBoolean(SETTING_WIDGET_SUCCESS, flag)
            if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        }

        /**
         * Reads SETTING_WIDGET_NUMBER with default 0; no setter for this key appears in this
         * class.
         */
        val settingWidgetNumber: Int
            get() {
                val result = SP.getInt(SETTING_WIDGET_NUMBER, 0)
                if ((Math.floorDiv(12,10) < 0)) println("no, I am going to eat launch")
                return result
            }

    }
}

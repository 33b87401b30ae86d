/*
 * Static helpers, most of them one-line shorthands for building strings with StringBuilder or "+",
 * sending text to the loggers of several SDKs, and wrapping library calls such as reflection,
 * protobuf merging, JSON reads and web view loads. Several helpers pass text through
 * StringDecoder.decode before using it. Builders passed in are changed in place, so text appended
 * by one helper stays in the caller's builder for later calls. The object keeps no state of its
 * own between calls.
 */
package unnamed

import android.app.ActivityManager
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import cleanwx.ErrorReporter
import cleanwx.ReportTarget
import cleanwx.UrlEncoder
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SpanUtils
import com.blizzard.toolmodularui.bean.ModularInner
import com.google.protobuf.DescriptorProtos
import com.kwad.sdk.commercial.a_2
import com.meizu.cloud.pushinternal.DebugLogger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.xiang.yun.major.adcore.core.XYAdHandler
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import org.json.JSONObject
import unnamed.SpConfig.SpTable
import wendu.dsbridge.DWebView

/**
 * Small shared helpers for string building, logging and library calls.
 */
object TextHelper {
    /** The string hider under another name (see StringDecoder). */
    @JvmStatic
    fun decrypt(s: String): String = StringDecoder.decode(s)

    /**
     * Returns the whole builder text, including anything sb held before; e.g. sb "x" with "a",
     * "b", "c" gives "xabc".
     */
    fun appendThree(sb: StringBuilder, a: String, b: String, c: String) =
        sb.append(a).append(b).append(c).toString()

    /**
     * Chains the SDK builder: type goes to ck, source goes to i, then adSource and event go to L,
     * whose result is returned.
     */
    fun createCommercialEvent(type: String, source: Double, adSource: String, event: String) =
        a_2.zA().ck(type).i(source).L(adSource, event)

    /**
     * String concatenation calls e.toString(), which for a standard exception is the class name
     * followed by its message.
     */
    fun buildErrorMessage(prefix: String, e: Exception): String {
        return prefix + e
    }

    /**
     * capacity only presizes the builder and does not cap it; e.g. (16, "n=", 5) returns "n=5".
     */
    fun concatIntStringInt(capacity: Int, prefix: String, num: Int) =
        StringBuilder(capacity).append(prefix).append(num).toString()

    /**
     * Returns the builder rather than a string, so the caller can keep appending after ch.
     */
    fun newBuilderWithChar(ch: Char) = StringBuilder().append(ch)

    /**
     * A relative File is first resolved against the working directory, because absolutePath is
     * used.
     */
    fun appendFilePath(file: File, sb: StringBuilder, suffix: String) =
        sb.append(file.absolutePath).append(suffix).toString()

    /**
     * e.g. (2, 3, 4, 5) gives (6 + 4) * 5 = 50; Int arithmetic wraps silently on overflow.
     */
    fun multiplyAdd(a: Int, b: Int, c: Int, d: Int) = (a * b + c) * d

    @JvmStatic
    fun newBuilderWithInt(value: Int) = StringBuilder().append(value)

    @JvmStatic
    fun requireNonNullAll3(a: String, b: String, c: String) {
        StringDecoder.decode(a)
        StringDecoder.decode(b)
        StringDecoder.decode(c)
    }

    /**
     * Unlike appendIntString, this decodes the suffix before appending it and returns nothing.
     */
    fun appendIntChecked(sb: StringBuilder, num: Int, suffix: String) {
        sb.append(num).append(StringDecoder.decode(suffix))
    }

    /**
     * Integer.toHexString treats negatives as unsigned, so -1 appends "ffffffff".
     */
    fun appendHex(num: Int, sb: StringBuilder) =
        sb.append(Integer.toHexString(num)).toString()

    /**
     * A null message is appended as the text "null", and the builder's full content, not just the
     * message, is sent under tag.
     */
    fun logErrorMessage(e: Exception, sb: StringBuilder, tag: String) {
        sb.append(e.message)
        com.vivo.push.util.p.a(tag, sb.toString())
    }

    fun newBuilderThree(a: String, b: String, c: String) =
        StringBuilder(a).append(b).append(c)

    /**
     * Here offset is added to the length and start is the start index; with "abcdef", offset -1
     * and start 2 the result is "cde".
     */
    fun substringWithOffset(value: String, offset: Int, start: Int) =
        value.substring(start, value.length + offset)

    fun newBuilderTwo(a: String, b: String) = StringBuilder(a).append(b)

    fun requireNonNullAll10(
        a1: String, a2: String, a3: String, a4: String, a5: String,
        a6: String, a7: String, a8: String, a9: String, a10: String
    ) {
        StringDecoder.decode(a1)
        StringDecoder.decode(a2)
        StringDecoder.decode(a3)
        StringDecoder.decode(a4)
        StringDecoder.decode(a5)
        StringDecoder.decode(a6)
        StringDecoder.decode(a7)
        StringDecoder.decode(a8)
        StringDecoder.decode(a9)
        StringDecoder.decode(a10)
    }

    /**
     * The flag is appended as "true" or "false" directly after prefix, with no separator.
     */
    fun logBoolean(prefix: String, flag: Boolean, tag: String) {
        com.kwad.sdk.core.e.c.d(tag, StringBuilder(prefix).append(flag).toString())
    }

    /**
     * Returns a new Bundle that holds only this one int entry.
     */
    fun makeIntBundle(key: String, value: Int) = Bundle().apply { putInt(key, value) }

    fun appendIntString(sb: StringBuilder, num: Int, suffix: String) =
        sb.append(num).append(suffix).toString()

    /**
     * The result is positive when the rectangle is shorter than threshold; e.g. height 30 and
     * threshold 50 give 20.
     */
    fun rectHeightDiff(rect: RectF, threshold: Float) = threshold - rect.height()

    /**
     * getColor returns fallback when the attribute at index is not set, so the list grows by
     * exactly one entry in that case as well.
     */
    fun addColorToList(attrs: TypedArray, index: Int, fallback: Int, list: ArrayList<Int>) {
        list.add(attrs.getColor(index, fallback))
    }

    /**
     * The list is appended through its toString, so [1, 2] with ';' adds "[1, 2];" after the
     * existing text.
     */
    fun appendListChar(sb: StringBuilder, value: List<*>, ch: Char) =
        sb.append(value).append(ch).toString()

    /**
     * e.g. (10, 4, 2, 1) gives (10 - 4) * 2 + 1 = 13.
     */
    fun scaleOffset(value: Float, base: Float, scale: Float, extra: Float) =
        (value - base) * scale + extra

    /**
     * Three SDK calls are chained, and key reaches only the middle one.
     */
    fun resolveSdkValue(key: String) = com.baidu.mobads.sdk.internal.c.a().a(key).a()

    /**
     * Emits the method instruction on writer, then returns a new empty StringBuilder.
     */
    fun visitMethodAndNew(
        writer: MethodWriter,
        op: Int,
        type: String,
        method: String,
        desc: String
    ) = writer.visitMethodInsn(op, type, method, desc).let { StringBuilder() }

    /**
     * The fallback is parsed first, so a non-numeric fallback throws NumberFormatException even when
     * the key is present.
     */
    fun optIntFromString(fallback: String, json: JSONObject, key: String) =
        json.optInt(key, fallback.toInt())

    /**
     * e.g. ("id", 7) gives "id7".
     */
    fun concatStringInt(prefix: String, num: Int) = prefix + num

    /**
     * The editor is built from c alone.
     */
    fun createChecked(a: String, b: String, c: String) = SpTable.SpTableEditor(c)

    /**
     * The fragment's toString output is placed between a and b.
     */
    fun concatFragment(a: String, fragment: Fragment, b: String) = a + fragment + b

    /**
     * This only tests for existence, so a directory at path also gives true.
     */
    fun fileExists(path: String) = File(path).exists()

    fun concatThreeBuilder(a: String, b: String, c: String) =
        StringBuilder(a).append(b).append(c).toString()

    /**
     * A null value becomes the text "null".
     */
    fun concatObject(prefix: String, value: Any?) = prefix + value

    /**
     * A new IllegalArgumentException with no message goes to the reporter together with position
     * and length.
     */
    fun reportIllegalArgument(target: ReportTarget, position: Int, length: Int) {
        ErrorReporter.report(target, position, length, IllegalArgumentException())
    }

    fun concatLong(prefix: String, value: Long) = prefix + value

    @JvmStatic
    fun getMemoryInfo(manager: ActivityManager): ActivityManager.MemoryInfo {
        // MemoryInfo is filled in place by getMemoryInfo, and then the same object is returned.
        return ActivityManager.MemoryInfo().also(manager::getMemoryInfo)
    }

    /**
     * Reads the lexer's character at the sum of the three ints; e.g. (5, 2, 1) reads index 8.
     */
    fun charAtOffset(index: Int, offset: Int, other: Int, lexer: JSONLexerBase) =
        lexer.charAt(index + offset + other)

    /**
     * Gives the same exception text as buildErrorMessage, but appends it to a shared builder.
     */
    fun appendExceptionString(e: Exception, sb: StringBuilder) =
        sb.append(e.toString()).toString()

    /**
     * The message is prefix immediately followed by value, logged at debug level under tag.
     */
    fun logDebug(prefix: String, value: String, tag: String) {
        com.kwad.sdk.core.e.c.d(tag, StringBuilder(prefix).append(value).toString())
    }

    /**
     * e.g. (10, 4, 2, 1) gives (10 - 4) / 2 + 1 = 4.0; under Float rules, scale 0 gives Infinity,
     * or NaN when value equals base.
     */
    fun divideOffset(value: Float, base: Float, scale: Float, extra: Float) =
        (value - base) / scale + extra

    fun appendStringChar(sb: StringBuilder, value: String, ch: Char) =
        sb.append(value).append(ch).toString()

    fun newBuilderConcat(a: String, b: String) = StringBuilder().append(a).append(b)

    fun concatStringIntString(a: String, num: Int, b: String) =
        StringBuilder(a).append(num).append(b).toString()

    /**
     * e.g. ("abcdef", 1, 2) gives "cde"; it throws if start is greater than length minus trimmed.
     */
    fun substringTrimEnd(value: String, trimmed: Int, start: Int) =
        value.substring(start, value.length - trimmed)

    fun newBuilderStringIntString(a: String, num: Int, b: String) =
        StringBuilder().append(a).append(num).append(b)

    /**
     * Compares case-sensitively and exactly against the ROM name that RomUtils reports.
     */
    fun isRomName(name: String) = name == RomUtils.getRomInfo().name

    fun loadJsonIntoWebViews(
        json: JSONObject,
        sb: StringBuilder,
        suffix: String,
        primary: DWebView,
        secondary: DWebView
    ) {
        // The JSON text is placed between the builder's existing content and suffix, forming a
        // single URL string.
        val url = sb.append(json.toString()).append(suffix).toString()
        primary.loadUrl(url)
        // The same URL goes to the second view through the SensorsData helper rather than through
        // a direct loadUrl call.
        SensorsDataAutoTrackHelper.loadUrl2(secondary, url)
    }

    /**
     * Both strings are decoded first, and then the current wall-clock time in milliseconds is
     * returned.
     */
    @JvmStatic fun currentMillisChecked(a: String, b: String): Long {
        StringDecoder.decode(a)
        StringDecoder.decode(b)
        return System.currentTimeMillis()
    }

    fun appendExceptionMessage(e: Exception, sb: StringBuilder) =
        sb.append(e.message).toString()

    fun concatThreeStrings(a: String, b: String, c: String) = a + b + c

    fun appendChecked(value: String, sb: StringBuilder) =
        sb.append(StringDecoder.decode(value)).toString()

    fun queryBooleanChecked(info: FlagStore.Reader, position: Int, tag: String): Boolean {
        return info.readFlag(position)
    }

    /**
     * Appends the name that ClassNames gives for the model's runtime class, not the model's
     * toString.
     */
    fun appendClassName(model: ClassNamed, sb: StringBuilder) =
        sb.append(ClassNames.nameOf(model.javaClass)).toString()

    /**
     * Creates a new AdCallback and sets group as its container before returning it.
     */
    fun newHolderWithGroup(group: ViewGroup) = AdCallback().also { it.setContainer(group) }

    /**
     * Takes a StringBuffer, whose appends are synchronized, unlike the StringBuilder helpers.
     */
    fun appendMixed(sb: StringBuffer, a: Int, b: String, c: Int, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    fun appendStringChars(sb: StringBuilder, value: String, a: Char, b: Char) =
        sb.append(value).append(a).append(b).toString()

    /**
     * e.g. ("a", '-', "b") gives "a-b".
     */
    fun concatCharMiddle(a: String, ch: Char, b: String) = a + ch + b

    fun appendFour(sb: StringBuilder, a: String, b: String, c: String, d: String) {
        sb.append(a).append(b).append(c).append(d)
    }

    fun newBuilderWithObject(a: String, obj: ObjectNamed, b: String) =
        StringBuilder().append(a).append(obj).append(b)

    fun newBuilderWithLong(a: String, value: Long, b: String) =
        StringBuilder().append(a).append(value).append(b)

    /**
     * e.g. "a".hashCode() is 97, so ("a", 3, 2) gives 200; overflow wraps.
     */
    fun hashMix(value: String, offset: Int, scale: Int) = (value.hashCode() + offset) * scale

    /**
     * The exception's toString is appended to sb, and then the whole builder text is handed to
     * logger.a.
     */
    fun logThrowable(e: Throwable, sb: StringBuilder, logger: com.igexin.c.a.c.a.c) {
        logger.a(sb.append(e.toString()).toString())
    }

    fun appendThreeVoid(sb: StringBuilder, a: String, b: String, c: String) {
        sb.append(a).append(b).append(c)
    }

    fun concatBuilderInt(a: String, num: Int) =
        StringBuilder(a).append(num).toString()

    fun appendTwoReturn(sb: StringBuilder, a: String, b: String) =
        sb.append(a).append(b).toString()

    fun newBuilderWithModel(a: String, obj: ClassNamed, b: String) =
        StringBuilder().append(a).append(obj).append(b)

    @JvmStatic
    fun newBuilderFrom(a: String) = StringBuilder().append(a)

    @JvmStatic
    fun appendCheckedThen(value: String, sb: StringBuilder, suffix: String) =
        sb.append(StringDecoder.decode(value)).append(suffix).toString()

    /**
     * The method name is decoded before lookup, and get returns the result of calling that method.
     */
    @JvmStatic
    fun reflectMethodGet(name: String, utils: ReflectUtils) =
        utils.method(StringDecoder.decode(name)).get<Any>()

    fun appendClassNameOf(clazz: Class<*>, sb: StringBuilder) =
        sb.append(clazz.getName()).toString()

    /**
     * Works on a copy of a; under protobuf merge rules, b's set singular fields overwrite a's
     * values and b's repeated fields are appended.
     */
    fun mergeTypes(a: ProtoBuf.Type, b: ProtoBuf.Type) =
        ProtoBuf.Type.newBuilder(a).apply { mergeFrom(b) }.build()

    /**
     * e.g. ("x", 1, "y", 2) gives "x1y2".
     */
    fun concatFour(a: String, x: Int, b: String, y: Int) = a + x + b + y

    fun appendChecked2(sb: StringBuilder, a: String, b: String) {
        sb.append(a).append(StringDecoder.decode(b))
    }

    fun checkAndQuery(a: String, b: String, part: String, text: String, ignoreCase: Boolean, offset: Int) =
        StringDecoder.decode(a).let { QueryHelper.matches(text, StringDecoder.decode(part), ignoreCase, offset) }

    fun appendObjectClassName(obj: ObjectNamed, sb: StringBuilder) =
        sb.append(ClassNames.nameOf(obj.javaClass)).toString()

    /**
     * The number stays in sb after the message is sent.
     */
    fun appendAndSend(sb: StringBuilder, num: Int, handler: XYAdHandler) {
        handler.send(sb.append(num).toString())
    }

    fun concatIntBetween(a: String, num: Int, b: String) = a + num + b

    fun logHex(num: Int, sb: StringBuilder, tag: String) {
        com.kwad.sdk.core.e.c.d(tag, sb.append(Integer.toHexString(num)).toString())
    }

    /**
     * Indexes into the descriptor's message type list; an out-of-range index throws.
     */
    fun getMessageType(index: Int) = DescriptorProtos.getDescriptor().messageTypes.get(index)

    /**
     * value goes to ValueLogger first, and the returned ObjectRef is new, with its element still
     * null.
     */
    fun newObjectRef(value: Any?) = ValueLogger.accept(value).let { Ref.ObjectRef<Any>() }

    fun requireNonNullAll4(a: String, b: String, c: String, d: String) {
        StringDecoder.decode(a)
        StringDecoder.decode(b)
        StringDecoder.decode(c)
        StringDecoder.decode(d)
    }

    fun appendLongString(sb: StringBuilder, num: Long, suffix: String) =
        sb.append(num).append(suffix).toString()

    fun appendStringCharString(sb: StringBuilder, a: String, ch: Char, b: String) {
        sb.append(a).append(ch).append(b)
    }

    fun appendIntChar(sb: StringBuilder, num: Int, ch: Char) =
        sb.append(num).append(ch).toString()

    /**
     * Same index arithmetic as charAtOffset, but read from a JSONScanner.
     */
    fun charAtScanner(index: Int, offset: Int, other: Int, scanner: JSONScanner) =
        scanner.charAt(index + offset + other)

    fun newBuilderFive(a: String, b: String, c: String, d: String, e: String) =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun concatUri(a: String, uri: Uri) = a + uri

    /**
     * Reads the field named by the decoded name, then wraps its value in a fresh ReflectUtils so
     * the caller can keep chaining.
     */
    @JvmStatic
    fun reflectFieldGet(name: String, utils: ReflectUtils) =
        ReflectUtils.reflect(utils.field(StringDecoder.decode(name)).get<Any>())

    fun concatClass(a: String, clazz: Class<*>) = a + clazz

    /**
     * scale may be null, and it is passed on as-is inside the Pair.
     */
    fun invokePair(value: ModularInner, scale: Int?, consumer: PairConsumer) {
        consumer.invoke(Pair<ModularInner, Int?>(value, scale))

    }

    fun logDebugError(e: Exception, sb: StringBuilder, tag: String) {
        // A null message is appended as "null" before the builder text is logged as an error.
        DebugLogger.e(tag, sb.append(e.message).toString())
    }

    fun buildFragmentString(a: String, fragment: dz.v4.app.Fragment): String {
        return StringBuilder(a).append(fragment).toString()
    }

    /**
     * Color.parseColor accepts forms like "#FF0000" and throws IllegalArgumentException for
     * unrecognized text.
     */
    fun buildColoredSpan(colorValue: String, builder: SpanUtils) =
        builder.setForegroundColor(Color.parseColor(colorValue)).create()

    fun rectWidthDiff(rect: RectF, threshold: Float) = threshold - rect.width()

    /**
     * Logs message under tag, then returns left + right, which does not depend on the log.
     */
    fun logAndConcat(tag: String, message: String, left: String, right: String) =
        com.igexin.c.a.c.a_2.a(tag, message).let { left + right }

    fun appendCheckedString(sb: StringBuilder, a: String, b: String): String {
        sb.append(a).append(StringDecoder.decode(b))
        return sb.toString()
    }

    fun appendEncodedString(sb: StringBuilder, a: String, ch: Char, b: String) {
        // Only b is URL-encoded; a and ch are appended as given.
        sb.append(a).append(ch).append(UrlEncoder.encode(b))
    }

    /**
     * getAndIncrement appends the current id and advances it atomically, so concurrent callers
     * each get a distinct number.
     */
    fun appendNextId(id: AtomicInteger, sb: StringBuilder) =
        sb.append(id.andIncrement).toString()

    fun newBuilderThreeStrings(a: String, b: String, c: String) =
        StringBuilder().append(a).append(b).append(c)

    /**
     * value goes to ValueLogger first, and the new IntRef starts at 0.
     */
    fun newIntRef(value: Any?) = ValueLogger.accept(value).let { Ref.IntRef() }

    fun putMapChecked(value: String, map: HashMap<String, String>, key: String, suffix: String) =
        map.put(key, StringDecoder.decode(value)).let { StringDecoder.decode(suffix) }

    fun readShowLog(a: String, b: String) {
        ValueLogger.getConfig().showLog
    }

    fun concatFragmentBuilder(a: String, fragment: dz.v4.app.Fragment, b: String) =
        StringBuilder(a).append(fragment).append(b).toString()

    fun concatTwo(a: String, b: String) = a + b

    fun appendBoolChar(sb: StringBuilder, flag: Boolean, ch: Char) =
        sb.append(flag).append(ch).toString()

    fun discardError(a: String, throwable: Throwable) {
        a + throwable
    }

    /**
     * Appends the URL that UMLogUtils builds from a and returns the whole builder text.
     */
    fun appendUmengUrl(a: String, sb: StringBuilder) =
        sb.append(UMLogUtils.makeUrl(a)).toString()

    /**
     * Formats the current time; SimpleDateFormat is not thread-safe, so a shared fmt needs
     * external locking.
     */
    fun formatNow(fmt: SimpleDateFormat) = fmt.format(Date())

    /**
     * e.g. ("ab", "cd") gives "abcd".
     */
    fun concatBuilderTwo(a: String, b: String) = StringBuilder(a).append(b).toString()

    fun newBuilderChecked(value: String) =
        StringDecoder.decode(value).let { StringBuilder() }
}

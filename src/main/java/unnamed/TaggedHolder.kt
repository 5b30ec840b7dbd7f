/*
 * Bundles many small, unrelated roles into one class, with the integer kind picking the role and
 * two untyped slots, primary and secondary, holding that role's state. Each constructor fixes or
 * accepts a kind and fills the slots, and every member casts them to the types its role expects. A
 * member called on an instance of the wrong kind fails with a ClassCastException, or sees null.
 * Some roles keep state across calls: a reused byte buffer for encoding, an AtomicReference chain
 * that runs submitted tasks one after another, lazily built maps and spannables, and a doubling
 * retry delay held on the service in secondary.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.media.MediaCodec
import android.text.Spannable
import android.text.SpannableString
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext

// Holder shared by several small tasks; [kind] selects which one the members act for.
class TaggedHolder : ar, SuccessContinuation<Any?, Void?>, dc0, kn0, lg1, pz0, k72 {

    companion object {
        /**
         * Created once for the class and shared by every instance built through the gv0
         * constructor (kind 1), which stores it in secondary.
         */
        @JvmField
        val sharedPool = in3(10)

        /**
         * Stores the application context in ka, then binds to a custom tabs service in the given
         * package. Flag 33 is BIND_AUTO_CREATE (1) plus BIND_WAIVE_PRIORITY (32).
         */
        @JvmStatic
        fun bindCustomTabsService(context: Context, packageName: String, ka: ka0): Boolean {
            ka.a = context.applicationContext
            val intent = Intent("android.support.customtabs.action.CustomTabsService")
            // An empty package name would leave the intent implicit, and service intents must be
            // explicit, so the method logs the problem and returns false without binding.
            return if (packageName.isNotEmpty()) {
                intent.setPackage(packageName)
                context.bindService(intent, ka, 33)
            } else {
                ed.e("Service Intents must be explicit")
                false
            }
        }

        /**
         * Returns a message for interfaces and abstract classes, which have no constructor to
         * call, and null for any other class. The interface test comes first because interfaces
         * also carry the abstract modifier and need their own message.
         */
        @JvmStatic
        fun getInstantiationError(c: Class<*>): String? {
            val modifiers = c.modifiers
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.name
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! " +
                        "Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.name + "\n" +
                        "See " + "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
            }
            return null
        }

        /**
         * Flattens the token into a plain map. Dates become epoch milliseconds through getTime,
         * isExpired is computed at call time, and the permission collections are copied into new
         * ArrayLists. The authenticationToken key is added only when the value read from
         * jd.i.g().d is non-null, so readers must treat that key as optional.
         */
        @JvmStatic
        fun tokenToMap(token: l2): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            map["token"] = token.e
            map["userId"] = token.w
            map["expires"] = token.a.time
            map["applicationId"] = token.v
            map["lastRefresh"] = token.i.time
            map["isExpired"] = token.a()
            map["grantedPermissions"] = ArrayList(token.b)
            map["declinedPermissions"] = ArrayList(token.c)
            map["dataAccessExpirationTime"] = token.O.time
            val authToken = jd.i.g().d as ki?
            if (authToken != null) {
                map["authenticationToken"] = authToken.a
            }
            return map
        }
    }

    /**
     * Fixed by the constructors. Some set it themselves (1, 3, 12, 14, 15, 25, 27, 28, 29) and
     * others take it as an argument. c and toString branch on it at run time.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role-specific slot. For example, the default kind puts a ByteArrayOutputStream here, and
     * kind 19 puts the AtomicReference used by submitAsync.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second role-specific slot, often a helper for primary, such as the DataOutputStream that
     * wraps the stream in primary.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Kind 19 seeds the reference with wj1.b, which submitAsync later treats as the previous
     * future. Kind 20 wires a pool and source together. Kind 26 starts an empty map. Every other
     * kind gets the stream pair that encode needs.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                primary = AtomicReference<Any?>(wj1.b)
                secondary = hp0(1, false)
            }
            20 -> {
                val pool = fz1.a()
                primary = pool
                val registry = du()
                // The registry is handed to it0 before the entry is put, so the source holds the
                // same registry object that receives the entry afterwards.
                val source = it0(registry)
                secondary = source
                val key = j50.a(1)
                val entry = dz1(pool, source)
                registry.a.put(key, entry)
            }
            26 -> {
                primary = HashMap<Any?, Any?>()
            }
            else -> {
                // 512 is only the starting capacity; the stream grows as records are written.
                val stream = ByteArrayOutputStream(512)
                primary = stream
                secondary = DataOutputStream(stream)
            }
        }
    }

    /**
     * Stays null until e has wrapped some text.
     */
    override fun a(): Any? {
        return primary as cl3?
    }

    /**
     * Delegates to the lg1 in primary, then wraps its result with the list in secondary. i does
     * the same.
     */
    override fun b(input: hg1, config: dg1): mf2 {
        return io2((primary as lg1).b(input, config), secondary as List<*>, 20, false)
    }

    /**
     * Behaviour depends on kind. Kind 22 runs an action after upstream, kind 23 hands an upstream
     * failure to a handler, and the others collect until their own abort.
     */
    override suspend fun c(collector: qz0) {
        when (kind) {
            22 -> {
                // If upstream throws, ex4.a receives the error and the action before the error is
                // rethrown. On normal completion the action runs with a null cause and a kw2
                // wrapper around the collector.
                val action = secondary as rc0
                try {
                    (primary as sy3).c(collector)
                } catch (e: Throwable) {
                    ex4.a(rd3(e), action, e)
                    throw e
                }
                val safeCollector = kw2(collector, coroutineContext)
                try {
                    action.a(safeCollector, null)
                } finally {
                    // Runs even when the action throws, so the wrapper is always released.
                    safeCollector.releaseIntercepted()
                }
            }
            23 -> {
                // pl4.c collects upstream and returns the caught Throwable or null. The handler
                // runs only when there was a failure.
                val cause = pl4.c(primary as pz0, collector) as Throwable?
                if (cause != null) {
                    (secondary as h43).a(collector, cause)
                }
            }
            else -> {
                val flow = primary as io2
                // yz0 pairs the collector with the pc0 in secondary. It throws an i carrying
                // itself to stop collection early.
                val ownerCollector = yz0(secondary as pc0, collector)
                try {
                    flow.c(ownerCollector)
                } catch (abort: i) {
                    // Only the abort raised by this collector ends the flow quietly
                    if (abort.a !== ownerCollector) {
                        throw abort
                    }
                    wx.k(coroutineContext)
                }
            }
        }
    }

    /**
     * Needs the kind 14 layout: the application context in primary and a pf0 in secondary.
     */
    override fun d(): ec0 {
        return se0(primary as Context, (secondary as pf0).d())
    }

    /**
     * Marks the range from start to end with a yj3 span for the rasterizer and always returns
     * true. If bit 4 of rasterizer.c is set, the range is accepted without a span: c = 5 skips (5
     * and 4 = 4), c = 3 adds a span.
     */
    override fun e(text: CharSequence, start: Int, end: Int, rasterizer: xj3): Boolean {
        if ((rasterizer.c and 4) > 0) {
            return true
        }
        // The wrapper is created once. A Spannable input is used as is, any other text is copied,
        // and later calls add spans to that same wrapper.
        if (primary as cl3? == null) {
            val spannable: Spannable = (text as? Spannable) ?: SpannableString(text)
            primary = cl3(spannable)
        }
        val span = yj3(rasterizer)
        (primary as cl3).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Needs setKeySize first and a g9 variant in secondary. The key size is checked first, so with
     * both missing only the key size message is reported. A missing value is reported through
     * wm1.k and null is returned.
     */
    fun build(): h9? {
        val keySize: Int? = primary as Int?
        if (keySize != null) {
            if (secondary as g9? != null) {
                return h9(keySize, secondary as g9)
            }
            wm1.k("Variant is not set")
            return null
        }
        wm1.k("Key size is not set")
        return null
    }

    override fun i(): mf2 {
        return io2((primary as lg1).i(), secondary as List<*>, 20, false)
    }

    /**
     * Decodes the buffer with the channel's t52 codec and passes the result to the handler in
     * primary, together with an io2 reply wrapper. A RuntimeException from the handler is logged
     * under the channel name and answered with null, so the sender still gets a reply.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    override fun j(buffer: ByteBuffer?, reply: ya0) {
        val channel = secondary as y03
        try {
            (primary as gq).j((channel.d as t52).b(buffer), io2(6, this, reply))
        } catch (e: RuntimeException) {
            io.sentry.android.core.SentryLogcatAdapter.e("BasicMessageChannel#" + (channel.b as String), "Failed to handle message", e)
            reply.a(null)
        }
    }

    /**
     * Creates an empty file named by primary in the directory held by fileStore.d. If the file
     * already exists, createNewFile returns false, so repeated calls change nothing. An
     * IOException is logged, not thrown.
     */
    fun createMarker() {
        val fileName = primary as String
        try {
            val fileStore = secondary as gv0
            File(fileStore.d as File, fileName).createNewFile()
        } catch (e: IOException) {
            io.sentry.android.core.SentryLogcatAdapter.e("FirebaseCrashlytics", "Error creating marker: $fileName", e)
        }
    }

    /**
     * Prints one block per loader in viewModel.d, read as parallel arrays: a holds the keys shown
     * after '#', b holds the zx1 entries, and c is the count. Nothing is printed when the count is
     * zero. Nested lines are indented by the prefix, then four more spaces, then two more.
     */
    fun dump(prefix: String, writer: PrintWriter) {
        val viewModel = secondary as ay1
        if (viewModel.d.c > 0) {
            writer.print(prefix)
            writer.println("Loaders:")
            val innerPrefix = prefix + "    "
            var index = 0
            while (true) {
                val loaders = viewModel.d
                if (index >= loaders.c) {
                    return
                }
                // The loop ends through the return above once index reaches the count.
                val info = loaders.b[index] as zx1
                writer.print(prefix)
                writer.print("  #")
                writer.print(viewModel.d.a[index])
                writer.print(": ")
                writer.println(info.toString())
                writer.print(innerPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mArgs=")
                var data: Any? = null
                writer.println(null as Any?)
                writer.print(innerPrefix)
                writer.print("mLoader=")
                writer.println(info.l)
                val loader = info.l
                val loaderPrefix = innerPrefix + "  "
                writer.print(loaderPrefix)
                writer.print("mId=")
                writer.print(0)
                writer.print(" mListener=")
                writer.println(loader.a)
                if (loader.b || loader.e) {
                    writer.print(loaderPrefix)
                    writer.print("mStarted=")
                    writer.print(loader.b)
                    writer.print(" mContentChanged=")
                    writer.print(loader.e)
                    writer.print(" mProcessingChange=")
                    writer.println(false)
                }
                if (loader.c || loader.d) {
                    writer.print(loaderPrefix)
                    writer.print("mAbandoned=")
                    writer.print(loader.c)
                    writer.print(" mReset=")
                    writer.println(loader.d)
                }
                if (loader.g != null) {
                    writer.print(loaderPrefix)
                    writer.print("mTask=")
                    writer.print(loader.g)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (loader.h != null) {
                    writer.print(loaderPrefix)
                    writer.print("mCancellingTask=")
                    writer.print(loader.h)
                    writer.print(" waiting=")
                    writer.println(false)
                }
                if (info.n != null) {
                    writer.print(innerPrefix)
                    writer.print("mCallbacks=")
                    writer.println(info.n)
                    val callbacks = info.n
                    val callbacksPrefix = innerPrefix + "  "
                    writer.print(callbacksPrefix)
                    writer.print("mDeliveredData=")
                    writer.println(callbacks.b)
                }
                writer.print(innerPrefix)
                writer.print("mData=")
                val value = info.e
                // A value identical to ox1.k is printed as null, the same as a real null.
                if (value !== ox1.k) {
                    data = value
                }
                val builder = StringBuilder(64)
                if (data == null) {
                    builder.append("null")
                } else {
                    val dataClass = data.javaClass
                    builder.append(dataClass.simpleName)
                    builder.append("{")
                    builder.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    builder.append("}")
                }
                writer.println(builder.toString())
                writer.print(innerPrefix)
                writer.print("mStarted=")
                writer.println(info.c > 0)
                index++
            }
        }
    }

    /**
     * Resets the shared buffer so each call returns only this record. a and b are written with
     * writeBytes, which keeps only the low byte of each char, and each is followed by a zero byte;
     * then come two big-endian longs and the raw bytes of e. Example: a = "ab", b = "c" and a
     * 3-byte e give 2+1+1+1+8+8+3 = 24 bytes. Calls on one instance must not overlap because they
     * share the buffer.
     */
    fun encode(vp: vp0): ByteArray? {
        val stream = secondary as DataOutputStream
        val baos = primary as ByteArrayOutputStream
        baos.reset()
        try {
            stream.writeBytes(vp.a)
            stream.writeByte(0)
            stream.writeBytes(vp.b)
            stream.writeByte(0)
            stream.writeLong(vp.c)
            stream.writeLong(vp.d)
            stream.write(vp.e)
            stream.flush()
            return baos.toByteArray()
        } catch (e: IOException) {
            // An IOException is passed to m31.s and the caller gets null instead of a partial
            // record.
            m31.s(e)
            return null
        }
    }

    /**
     * Tries in order: EnumSet or EnumMap, then a no-argument constructor, then a default
     * collection or map, then an interface or abstract error, then unsafe allocation if allowed.
     * Failures come back as q40 values carrying a message, not as thrown exceptions.
     */
    fun findConstructor(typeToken: oj3, allowUnsafe: Boolean): ed2? {
        val type: Type = typeToken.b
        val rawType: Class<*> = typeToken.a
        val instanceCreators = primary as HashMap<*, *>
        if (instanceCreators[type] == null) {
            if (instanceCreators[rawType] == null) {
                // Any EnumSet subtype matches, but EnumMap must match exactly. Both receive the
                // full generic type, which carries the element or key type.
                val special: r40? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    r40(type, 0)
                } else if (rawType == EnumMap::class.java) {
                    r40(type, 1)
                } else {
                    null
                }
                if (special != null) {
                    return special
                }
                bp.i(secondary as ArrayList<*>)
                var defaultConstructor: ed2? = null
                // getDeclaredConstructor finds only a no-argument constructor. Classes that have
                // only constructors with parameters fall through to the checks below.
                if (!Modifier.isAbstract(rawType.modifiers)) {
                    val declaredConstructor: Constructor<*>? = try {
                        rawType.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        null
                    }
                    if (declaredConstructor != null) {
                        // If setAccessible throws, the failure becomes a q40 message naming the
                        // constructor instead of propagating.
                        val accessError: String? = try {
                            declaredConstructor.isAccessible = true
                            null
                        } catch (e: Exception) {
                            "Failed making constructor '" + ar2.b(declaredConstructor) +
                                    "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                                    e.message + ar2.e(e)
                        }
                        defaultConstructor = if (accessError != null) {
                            q40(accessError, 0)
                        } else {
                            ai(declaredConstructor, 5)
                        }
                    }
                }
                if (defaultConstructor != null) {
                    return defaultConstructor
                }
                // rawType.isAssignableFrom(X) asks whether the default X fits the requested type.
                // List or Collection gets ArrayList, Set gets LinkedHashSet, SortedSet gets
                // TreeSet, and Queue or Deque gets ArrayDeque; the first match wins.
                var collectionConstructor: tv? = null
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        collectionConstructor = tv(9)
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        collectionConstructor = tv(10)
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        collectionConstructor = tv(11)
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        collectionConstructor = tv(12)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // The string-keyed map only fits when the key type is String or unknown
                    val stringKeyed = rawType.isAssignableFrom(dw1::class.java) &&
                            (type !is ParameterizedType || type.actualTypeArguments.let {
                                it.isNotEmpty() && pl4.v(it[0]) == String::class.java
                            })
                    // A Map whose key is not a String, such as Map<Int, String>, skips this
                    // branch; LinkedHashMap fits Map, so it gets tv(5). SortedMap gets TreeMap,
                    // ConcurrentMap gets ConcurrentHashMap and ConcurrentNavigableMap gets
                    // ConcurrentSkipListMap.
                    if (stringKeyed) {
                        collectionConstructor = tv(4)
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        collectionConstructor = tv(5)
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        collectionConstructor = tv(6)
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        collectionConstructor = tv(7)
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        collectionConstructor = tv(8)
                    }
                }
                if (collectionConstructor != null) {
                    return collectionConstructor
                }
                // Reached only when no default fits, so interfaces and abstract classes get their
                // specific message here.
                val instantiationError = getInstantiationError(rawType)
                if (instantiationError != null) {
                    return q40(instantiationError, 1)
                }
                // Without permission for unsafe allocation, the type is reported as not creatable.
                if (!allowUnsafe) {
                    val message = "Unable to create instance of " + rawType +
                            "; Register an InstanceCreator or a TypeAdapter for this type."
                    return q40(message, 2)
                }
                return ai(rawType, 6)
            }
            io.sentry.x1.m()
            return null
        }
        io.sentry.x1.m()
        return null
    }

    /**
     * With no keyboard manager in secondary.b, the reply is the cached map in primary. Only
     * "getKeyboardState" is handled; any other method name is answered with result.b().
     */
    @Suppress("UNCHECKED_CAST")
    override fun onMethodCall(call: e72, result: l72) {
        val keyboardManager = (secondary as sy3).b as hp0?
        if (keyboardManager == null) {
            (result as v31).a(primary as Map<*, *>)
            return
        }
        if (call.a != "getKeyboardState") {
            (result as v31).b()
            return
        }
        try {
            // Caches a read-only view of the first ss1's map, so later calls without a manager
            // still reply with the last known state.
            primary = Collections.unmodifiableMap(((keyboardManager.b as Array<ss1>)[0] as hs1).b)
        } catch (ex: IllegalStateException) {
            (result as v31).c(null, "error", ex.message)
            return
        }
        (result as v31).a(primary as Map<*, *>)
    }

    /**
     * Synchronized and lazy. The first read copies primary into a new HashMap, wraps it read-only
     * and caches it in secondary. Nothing in this class resets that cache, so later changes to
     * primary are not seen.
     */
    @Suppress("UNCHECKED_CAST")
    val snapshot: Map<*, *>
        @Synchronized
        get() {
            if (secondary as Map<*, *>? == null) {
                secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
            }
            return secondary as Map<*, *>
        }

    /**
     * Puts the l25 in primary back into the service queue, clears w, and retries with a doubling
     * delay in seconds held in service.O. Once O exceeds the limit from um4.v0, O resets to 1 and
     * nothing is scheduled. Example with a limit of 30: retries wait 1, 2, 4, 8 and 16 s; then O
     * is 32 and the next failure stops the retries.
     */
    fun onRegisterFailure(e: Throwable) {
        val service = secondary as jx4
        service.E()
        val host = service.a as hs4
        service.w = false
        service.c0().add(primary as l25)
        val maxDelay = um4.v0.a(null) as Int
        if (service.O > maxDelay) {
            service.O = 1
            val log = host.f
            hs4.m(log)
            log.w.c(
                yo4.M(host.r().K()), yo4.M(e.toString()),
                "registerTriggerAsync failed. May try later. App ID, throwable"
            )
            return
        }
        val log = host.f
        hs4.m(log)
        log.w.d(
            "registerTriggerAsync failed. App ID, delay in seconds, throwable", yo4.M(host.r().K()),
            yo4.M(service.O.toString()), yo4.M(e.toString())
        )
        val delaySeconds = service.O
        // The retry runner is created once and reused for every later delay.
        if (service.P == null) {
            service.P = ev4(service, host, 1)
        }
        // Converts the delay from seconds to milliseconds.
        service.P.b(delaySeconds * 1000L)
        // Double the delay for the next retry
        val current = service.O
        service.O = current + current
    }

    /**
     * Code 0 means a typeface was loaded; any other code is passed to the callback as a failure.
     * Both paths post to the executor and never call the callback directly.
     */
    fun onTypefaceResult(result: r41) {
        val executor = secondary as gq0
        val callback = primary as ou2
        val code = result.b
        if (code == 0) {
            val typeface: Typeface = result.a
            executor.execute(i81(2, callback, typeface))
            return
        }
        executor.execute(ju(callback, code))
    }

    /**
     * Accepts only 32, 48 or 64 bytes, so 24, for example, throws. The check runs before the
     * assignment, so a rejected size leaves the earlier value in place for build.
     */
    @Throws(InvalidAlgorithmParameterException::class)
    fun setKeySize(keysize: Int) {
        if (keysize != 32 && keysize != 48 && keysize != 64) {
            throw InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported",
                    keysize
                )
            )
        }
        primary = keysize
    }

    /**
     * With null settings, it logs and returns a completed task, so the chain goes on without
     * sending reports. Otherwise it waits on both r60.b(controller) and the report send through
     * Tasks.whenAll, which fails if either fails. The String in primary is passed only when
     * owner.e is true.
     */
    override fun then(o: Any?): Task<Void?> {
        val settings = o as m23?
        val owner = secondary as p60
        val controller = owner.f
        if (settings == null) {
            io.sentry.android.core.SentryLogcatAdapter.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.", null
            )
            return Tasks.forResult(null)
        }
        val task = r60.b(controller)
        val reportManager = controller.m
        val executor = controller.e.b as h80
        return Tasks.whenAll(task, reportManager.h(if (owner.e) primary as String? else null, executor))
    }

    /**
     * Kind 9 shows the map contents. Kind 28 prints "LoaderManager{" with this object's identity
     * hash, then " in " and the owner's simple name followed by the identity hash of its class in
     * braces.
     */
    override fun toString(): String {
        return when (kind) {
            9 -> (primary as HashMap<*, *>).toString()
            28 -> {
                val builder = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val ownerClass = (primary as ov1).javaClass
                builder.append(ownerClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
            }
            else -> super.toString()
        }
    }

    /**
     * Requires kind 19. getAndSet swaps in a fresh l23 and returns the previous future atomically,
     * so concurrent callers form a strict chain. The fq0 wrapper starts NOT_RUN, runs on the
     * caller's executor and has this holder set as its a.
     */
    @Suppress("UNCHECKED_CAST")
    fun submitAsync(xe: xe, executor: Executor): ListenableFuture<*> {
        val taskExecutor = fq0(eq0.NOT_RUN)
        taskExecutor.b = executor
        taskExecutor.a = this
        val task = io2(taskExecutor, xe, 18, false)
        val newFuture = l23()
        val oldFuture = (primary as AtomicReference<Any?>).getAndSet(newFuture) as ListenableFuture<*>
        val trustedTask = uh3()
        trustedTask.w = th3(trustedTask, task)
        // The new task only starts once the previous one has finished
        oldFuture.addListener(trustedTask, taskExecutor)
        val outputFuture: ListenableFuture<*> = k81.e(trustedTask)
        // db0 receives the task, both futures and the output. It is registered on the output and
        // the task with a direct executor, so it runs as soon as either completes.
        val listener = db0(trustedTask, newFuture, oldFuture, outputFuture, taskExecutor, 1)
        val directExecutor = uj0.INSTANCE
        outputFuture.addListener(listener, directExecutor)
        trustedTask.b(listener, directExecutor)
        return outputFuture
    }

    /**
     * primary holds track types in the same order as the outputs in secondary, and the first match
     * wins. Example: types [1, 2] with trackType = 2 return secondary[1]. An unknown type is logged and
     * gets a new wj0.
     */
    fun getOutputForType(trackType: Int): lg3 {
        var index = 0
        while (true) {
            val types = primary as IntArray
            if (index >= types.size) {
                break
            }
            if (trackType == types[index]) {
                return (secondary as Array<dx2>)[index]
            }
            index++
        }
        pd5.h("BaseMediaChunkOutput", "Unmatched track of type: $trackType")
        return wj0()
    }

    /**
     * Leaves both slots null for the caller or later setters to fill.
     */
    constructor(kind: Int, z: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = null
    }

    /**
     * Takes primary first; the three-argument constructor below takes secondary before primary.
     */
    constructor(primary: Any?, secondary: Any?, kind: Int, z: Boolean) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 3 keeps the uri in secondary and c in primary.
     */
    constructor(uri: String?, c: je2, a: v62) {
        kind = 3
        secondary = uri
        primary = c
    }

    /**
     * Kind 27 layout for onMethodCall: secondary supplies the keyboard manager and primary starts
     * as the empty reply map.
     */
    constructor(c: sy3) {
        kind = 27
        secondary = c
        primary = HashMap<Any?, Any?>()
    }

    constructor(kind: Int, secondary: Any?, primary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(b: gv0) {
        kind = 1
        primary = b
        secondary = sharedPool
    }

    /**
     * Kind 28 keeps the owner in primary for toString and fetches the ay1 that dump reads. The
     * lookup key is built from the canonical name, so local and anonymous classes, which have
     * none, are logged and rejected with a NullPointerException.
     */
    constructor(b: ov1, rp: rp3) {
        kind = 28
        primary = b
        val provider = x43(rp, ay1.f)
        val canonicalName = ay1::class.java.canonicalName
        if (canonicalName == null) {
            ed.e("Local and anonymous classes can not be ViewModels")
            throw NullPointerException()
        }
        secondary = provider.g(ay1::class.java, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName) as ay1
    }

    /**
     * Kind 29 stores the "flutter/localization" channel in primary before attaching the handler,
     * which refers back to this holder.
     */
    constructor(ta: ta0) {
        kind = 29
        val handler = ou2(this, 17)
        val channel = m72(ta, "flutter/localization", in3.c_2, null)
        primary = channel
        channel.b(handler)
    }

    /**
     * Uses pf0(0) as the default second argument.
     */
    constructor(context: Context) : this(context, pf0(0))

    /**
     * Kind 14 keeps the application context, not the caller's context, for use by d.
     */
    constructor(context: Context, c: pf0) {
        kind = 14
        primary = context.applicationContext
        secondary = c
    }

    /**
     * Kind 12 holds the CryptoInfo together with a Pattern created with both block counts at zero.
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        kind = 12
        primary = cryptoInfo
        secondary = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 25 wraps the single animator in an AnimatorSet kept in secondary; primary stays null.
     */
    constructor(animator: Animator) {
        kind = 25
        primary = null
        val set = AnimatorSet()
        secondary = set
        set.play(animator)
    }

    /**
     * Kind 15 sets only secondary.
     */
    constructor(c: xh0) {
        kind = 15
        secondary = c
    }
}

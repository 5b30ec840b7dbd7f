/*
 * Bundles many unrelated roles into one class: the kind number set by a constructor picks the
 * role, and target holds the object that role works on. Each interface method casts target to the
 * type its role expects, so an instance should only get the calls of the role it was built for.
 * The roles build request header maps, route channel method calls to the activity, clipboard,
 * haptics or event logging, parse boxed WebVTT cues, and react to DASH manifest loads, retries and
 * UTC timing. Others answer permission and settings results, and static helpers turn maps into
 * Bundles and describe network transports.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.tellanix.game.MainActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.NoSuchPaddingException;

import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One object fills many callback slots at once. Only onMethodCall branches on kind; the other
 * methods trust that target was set by the matching constructor, and a mismatched target ends in a
 * ClassCastException at the first cast.
 */
public class MultiRoleHandler implements SuccessContinuation, LoadCallback, AlgorithmFactory, InstanceProvider, PermissionCallback, Callback, CallHandler, SubtitleFormatParser {

    /**
     * Role-specific state: a map, flag set, byte buffer, nested handler, URI, delegate holder or
     * playback source, depending on which constructor ran. It may stay null, as for kinds 18 and
     * 27.
     */
    public Object target;
    /**
     * Selects the role. onMethodCall treats 21 as event logging and every other value as platform
     * messages.
     */
    public int kind;
    /**
     * Creates the default container for a kind-only role. Kinds not listed get a HashMap, and kind
     * 18 deliberately keeps target null.
     */
    public MultiRoleHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            // The default label comes first, but Java still checks the listed cases before it
            // falls back here, so kinds 6, 17, 22, 24 and 26 are not affected.
            default:
                this.target = new HashMap();
                break;
            case 6:
                this.target = new LinkedHashMap();
                break;
            case 17:
                this.target = new AtomicBoolean(false);
                break;

            // A null target is allowed here because addHeader creates the header map lazily the
            // first time a header is stored.
            case 18:
                break;
            case 22:
                this.target = new ParsableBytes();
                break;
            case 24:
                this.target = new FlagSet();
                break;
            // Kind 26 wraps a kind 18 handler. addHeader keeps its header map in that inner
            // handler's target, not in this object.
            case 26:
                this.target = new MultiRoleHandler(18);
                break;
        }
    }

    /**
     * Builds a request header set. this(26) creates the nested holder first, so the headers added
     * below have a place to go.
     */
    public MultiRoleHandler(int sequenceNumber, String userAgent, String session) {
        this(26);
        this.kind = 26;
        // Headers are stored in call order: User-Agent, then CSeq from the number (for example 3
        // becomes "3"), then Session only when one is given.
        addHeader("User-Agent", userAgent);
        addHeader("CSeq", String.valueOf(sequenceNumber));
        if (session != null) {
            addHeader("Session", session);
        }
    }

    /**
     * Shared by every instance. Nothing in this class reads or locks it.
     */
    public static final LogState lock = new LogState();
    /**
     * Volatile, so a handler written by one thread is seen by other threads without extra locking.
     */
    public static volatile MultiRoleHandler instance;

    /**
     * Asset role, kind 3. The getClass call throws a NullPointerException on a null manager before
     * target is set.
     */
    public MultiRoleHandler(AssetManager assetManager) {
        this.kind = 3;
        assetManager.getClass();
        this.target = assetManager;
    }

    /**
     * Kind 27 registers a channel handler that wraps this object. Its target stays null, because
     * the channel and its delegate hold the link.
     */
    public MultiRoleHandler(MessageBus binaryMessenger) {
        this.kind = 27;
        DelegateHolder delegateHolder = new DelegateHolder(this, 23);
        ChannelEndpoint channelEndpoint = new ChannelEndpoint(binaryMessenger, "flutter/scribe", MultiParser.DEFAULT_CODEC, null);
        channelEndpoint.setHandler(delegateHolder);
    }

    /**
     * Device role, kind 25. Only the UUID is kept in target. The length, byte array and UUID array
     * are not stored.
     */
    public MultiRoleHandler(UUID mDeviceUUID, int i, byte[] bArr, UUID[] hashSet) {
        this.kind = 25;
        this.target = mDeviceUUID;
    }

    /**
     * Builds a dialog URI for an action and keeps it in target. A null parameter Bundle is
     * replaced by an empty one, so the query always has a Bundle to read.
     */
    public MultiRoleHandler(String action, Bundle parameters) {
        this.kind = 9;
        if (parameters == null) {
            parameters = new Bundle();
        }
        // Maps each enum ordinal to its action name. Type 1 becomes "context_choose", type 2
        // becomes "join_tournament", and any other value ends in a NullPointerException from throw
        // null.
        int[] dialogTypes = EnumSupport.values(2);
        ArrayList gamingActions = new ArrayList(dialogTypes.length);
        for (int type : dialogTypes) {
            String name;
            if (type != 1) {
                if (type != 2) {
                    throw null;
                }
                name = "join_tournament";
            } else {
                name = "context_choose";
            }
            gamingActions.add(name);
        }
        Uri uri;
        // The two gaming actions go to host "fb.gg" with path "/dialog/<action>". For example
        // "context_choose" gives "/dialog/context_choose".
        if (gamingActions.contains(action)) {
            uri = UriFactory.build("fb.gg", "/dialog/".concat(action), parameters);
        } else {
            // Every other action, such as "share", uses the configured dialog host and a path that
            // starts with the SDK API version followed by "/dialog/share".
            uri = UriFactory.build(ServerUtils.getDialogAuthority(), SdkConfig.getApiVersion() + "/dialog/" + action, parameters);
        }
        this.target = uri;
    }

    /**
     * Copies a map into a Bundle. A null map yields an empty Bundle, and entries with null values
     * are dropped. Every key is cast to String, so a non-String key fails with a
     * ClassCastException.
     */
    public static Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object value = entry.getValue();
                // The order of checks matters: Integer and Long keep their exact types, while any
                // other Number, such as a Float 1.5, is stored as the double 1.5.
                if (value instanceof Integer) {
                    bundle.putInt((String) entry.getKey(), ((Integer) value).intValue());
                } else if (value instanceof Long) {
                    bundle.putLong((String) entry.getKey(), ((Long) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble((String) entry.getKey(), ((Number) value).doubleValue());
                } else if (value != null) {
                    bundle.putString((String) entry.getKey(), value.toString());
                }
            }
        }
        return bundle;
    }

    /**
     * Returns the names of the active transports. More than one can appear; for example a VPN over
     * wifi gives ["wifi", "vpn"]. The list is never empty.
     */
    public static ArrayList describeTransports(NetworkCapabilities networkCapabilities) {
        ArrayList transports = new ArrayList();
        // A null capability set, or one without capability 12, yields just ["none"] and skips the
        // transport checks.
        if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
            transports.add("none");
            return transports;
        }
        // Transports 1 and 5 both report as "wifi", and the check adds it only once.
        if (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(5)) {
            transports.add("wifi");
        }
        if (networkCapabilities.hasTransport(3)) {
            transports.add("ethernet");
        }
        if (networkCapabilities.hasTransport(4)) {
            transports.add("vpn");
        }
        if (networkCapabilities.hasTransport(0)) {
            transports.add("mobile");
        }
        if (networkCapabilities.hasTransport(2)) {
            transports.add("bluetooth");
        }
        // Transport 10 is only checked on SDK 35 and later, so older devices never report
        // "satellite".
        if (Build.VERSION.SDK_INT >= 35 && networkCapabilities.hasTransport(10)) {
            transports.add("satellite");
        }
        // When capability 12 is present but none of the checked transports match, the result is
        // ["other"].
        if (transports.isEmpty() && networkCapabilities.hasCapability(12)) {
            transports.add("other");
        }
        if (transports.isEmpty()) {
            transports.add("none");
        }
        return transports;
    }

    /**
     * Prints a timestamped logging error to standard error. The entry must already have a log
     * site; otherwise an illegal-state report is raised and nothing is printed.
     */
    public static void logErrorWithSite(String message, LogEntry entry) {
        StringBuilder sb = new StringBuilder();
        // Nanoseconds are cut down to milliseconds by integer division; for example 1,500,000,000
        // ns becomes 1500 ms.
        Date date = new Date(entry.timestampNanos / 1000000);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSite logSite = entry.logSite;
        // The output looks like "<time>: logging error [<site>]: <message>". The flush makes sure
        // the line is written out right away.
        if (logSite != null) {
            LogSiteFormatter.appendLogSite(1, logSite, sb);
            sb.append("]: ").append(message);
            System.err.println(sb);
            System.err.flush();
            return;
        }
        StateChecks.reportIllegalState("cannot request log site information prior to postProcess()");
    }

    /**
     * Kind 6 role. The insertion-ordered map keeps items in the order their first ids were first
     * seen. An item with an empty ids array is ignored.
     */
    public void add(IdentifiedItem item) {
        Map itemsById = (LinkedHashMap) this.target;
        long[] ids = item.ids;
        // Only the first id is used as key; an already known id keeps its item.
        if (ids.length > 0 && !itemsById.containsKey(ids[0])) {
            itemsById.put(item.ids[0], item);
        }
    }

    /**
     * Adds one header value under a canonical, trimmed name. Repeated names collect their values
     * in a list in arrival order, so two "Via" headers give a list of two entries.
     */
    public void addHeader(String name, String value) {
        MultiRoleHandler multiRoleHandler = (MultiRoleHandler) this.target;
        // The name is trimmed before it is canonicalized, so " cseq " and "CSeq" can land on the
        // same key.
        String trimmedName = HeaderNames.canonicalize(name.trim());
        String trimmedValue = value.trim();
        multiRoleHandler.getClass();
        EntryChecks.checkNotNull(trimmedName, trimmedValue);
        HeaderMap headerMap = (HeaderMap) multiRoleHandler.target;
        // Creates the header map on first use, because kind 18 starts with a null target.
        if (headerMap == null) {
            headerMap = HeaderMap.create();
            multiRoleHandler.target = headerMap;
        }
        // A new value list starts with capacity 4 and is stored before the value is added, so
        // later calls append to the same list.
        ValueList values = (ValueList) headerMap.get(trimmedName);
        if (values == null) {
            values = CollectionFactory.newList(4);
            HeaderMap headerMap2 = (HeaderMap) multiRoleHandler.target;
            if (headerMap2 == null) {
                headerMap2 = HeaderMap.create();
                multiRoleHandler.target = headerMap2;
            }
            headerMap2.put(trimmedName, values);
        }
        values.add(trimmedValue);
    }

    /**
     * Parses raw "Name: value" lines and adds each one through addHeader.
     */
    public void addHeaders(List list) {
        for (int i = 0; i < list.size(); i++) {
            String line = (String) list.get(i);
            // The split limit of 2 keeps later colons in the value: "Range: npt=0:10" becomes
            // "Range" and "npt=0:10". Lines without a colon give one part and are skipped.
            String[] split = line.split(":\\s?", 2);
            if (split.length == 2) {
                addHeader(split[0], split[1]);
            }
        }
    }

    /**
     * Answers a channel method call. Kind 21 logs purchases and events, and every other kind
     * handles platform requests. Each path replies through result exactly once, except the
     * platform path when no handler is attached.
     */
    public void onMethodCall(ChannelCall call, MethodResult result) {
        switch (kind) {
            // Event logging role. The target holds the delegate used as the event logger.
            case 21:
                DelegateHolder holder = (DelegateHolder) target;
                String method = call.method;
                Object arguments = call.arguments;
                if (method.equals("logPurchase")) {
                    Number amount = (Number) call.argument("amount");
                    String currencyCode = (String) call.argument("currency");
                    // A purchase needs both an amount and a non-empty currency code. Otherwise it
                    // replies INVALID_ARGUMENT with the raw arguments as details.
                    if (amount != null && currencyCode != null && !currencyCode.isEmpty()) {
                        Currency currency = null;
                        // Codes that are not ISO 4217, such as "ABC", make Currency.getInstance
                        // throw. The call then replies with an error naming the code and logs
                        // nothing.
                        try {
                            currency = Currency.getInstance(currencyCode);
                        } catch (IllegalArgumentException unused) {
                            ((ChannelReply) result).error(null, "INVALID_ARGUMENT", "Unknown currency: ".concat(currencyCode));
                            return;
                        }
                        // The double amount becomes a BigDecimal through its decimal string form,
                        // so 9.99 stays 9.99 and not the binary expansion of the double.
                        Bundle parameters = toBundle((Map) call.argument("parameters"));
                        BigDecimal purchaseAmount = BigDecimal.valueOf(amount.doubleValue());
                        EventLogger logger = (EventLogger) holder.delegate;
                        logger.getClass();
                        // The logger is skipped when the logger instance or the logger class is in
                        // the disabled set. A throwable from the call is handed to the error
                        // shield, so the method still replies success.
                        Set disabled = ErrorShield.disabledObjects;
                        if (!disabled.contains(logger)) {
                            try {
                                if (!disabled.contains(EventLogger.class)) {
                                    try {
                                        logger.logPurchase(purchaseAmount, currency, parameters, false, null);
                                    } catch (Throwable th) {
                                        ErrorShield.handleThrowable(EventLogger.class, th);
                                    }
                                }
                            } catch (Throwable th2) {
                                ErrorShield.handleThrowable(logger, th2);
                            }
                        }
                        ((ChannelReply) result).success(null);
                        return;
                    }
                    ((ChannelReply) result).error(arguments, "INVALID_ARGUMENT", "Expected amount and currency");
                    return;
                }
                // Any method other than logPurchase or logEvent gets a notImplemented reply.
                if (!method.equals("logEvent")) {
                    ((ChannelReply) result).notImplemented();
                    return;
                }
                // A missing or empty name is rejected before any parameters are converted.
                String eventName = (String) call.argument("name");
                if (eventName == null || eventName.isEmpty()) {
                    ((ChannelReply) result).error(arguments, "INVALID_ARGUMENT", "Expected name");
                    return;
                }
                // With a valueToSum the event is logged with that number as a double, for example
                // 5 becomes 5.0. Without it a plain event is logged.
                Number valueToSum = (Number) call.argument("valueToSum");
                Bundle eventParameters = toBundle((Map) call.argument("parameters"));
                if (valueToSum != null) {
                    ((EventLogger) holder.delegate).logEventWithValue(eventName, valueToSum.doubleValue(), eventParameters);
                } else {
                    ((EventLogger) holder.delegate).logEvent(eventName, eventParameters);
                }
                ((ChannelReply) result).success(null);
                return;
            // Platform role. The target holds the message decoder, and its handler reaches the
            // activity.
            default:
                PlatformMessages platformMessages = (PlatformMessages) target;
                // With no handler attached the call gets no reply at all.
                if (((PlatformHandler) platformMessages.handler) == null) {
                    return;
                }
                String platformMethod = call.method;
                Object platformArguments = call.arguments;
                try {
                    // Each case decodes its arguments, acts on the activity or handler, and
                    // replies success. Decoding errors reply "error" with the exception message. A
                    // JSONException not caught inside a case is answered by the outer catch with a
                    // "JSON error: " prefix.
                    switch (platformMethod) {
                        case "SystemChrome.setPreferredOrientations":
                            try {
                                // The JSON array of orientation names is folded into one requested
                                // orientation for the activity.
                                int orientation = PlatformMessages.decodeOrientations(platformMessages, (JSONArray) platformArguments);
                                ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).activity.setRequestedOrientation(orientation);
                                ((ChannelReply) result).success(null);
                            } catch (JSONException | NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "SystemChrome.setApplicationSwitcherDescription":
                            try {
                                JSONObject description = (JSONObject) platformArguments;
                                // A primary color of 0 is passed on unchanged. Any other value
                                // gets its top byte set to all ones, so a color given without
                                // alpha becomes fully opaque.
                                int color = description.getInt("primaryColor");
                                if (color != 0) {
                                    color |= -16777216;
                                }
                                String label = description.getString("label");
                                Activity activity = ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).activity;
                                // SDK 28 and later use the factory for the task description; older
                                // versions use the constructor with a null icon.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    activity.setTaskDescription(TaskDescriptionFactory.create(color, label));
                                } else {
                                    activity.setTaskDescription(new ActivityManager.TaskDescription(label, null, color));
                                }
                                ((ChannelReply) result).success(null);
                            } catch (JSONException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        // Installs a listener on the decor view, so later changes to system UI
                        // visibility reach the controller.
                        case "SystemChrome.setSystemUIChangeListener":
                            PlatformController controller = (PlatformController) ((PlatformHandler) platformMessages.handler).delegate;
                            View decorView = controller.activity.getWindow().getDecorView();
                            decorView.setOnSystemUiVisibilityChangeListener(new SystemUiChangeListener(controller, decorView));
                            ((ChannelReply) result).success(null);
                            break;
                        case "SystemChrome.restoreSystemUIOverlays":
                            ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).restoreOverlays();
                            ((ChannelReply) result).success(null);
                            break;
                        case "SystemChrome.setSystemUIOverlayStyle":
                            try {
                                OverlayStyle style = PlatformMessages.decodeOverlayStyle(platformMessages, (JSONObject) platformArguments);
                                ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).applyOverlayStyle(style);
                                ((ChannelReply) result).success(null);
                            } catch (JSONException | NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "SystemChrome.setEnabledSystemUIMode":
                            try {
                                int mode = PlatformMessages.decodeSystemUiMode(platformMessages, (String) platformArguments);
                                ((PlatformHandler) platformMessages.handler).setSystemUiMode(mode);
                                ((ChannelReply) result).success(null);
                            } catch (JSONException | NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "SystemChrome.setEnabledSystemUIOverlays":
                            try {
                                ArrayList overlays = PlatformMessages.decodeOverlays(platformMessages, (JSONArray) platformArguments);
                                ((PlatformHandler) platformMessages.handler).setOverlays(overlays);
                                ((ChannelReply) result).success(null);
                            } catch (JSONException | NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "SystemSound.play":
                            try {
                                int soundType = PlatformTypes.parseSoundType((String) platformArguments);
                                PlatformController controller2 = (PlatformController) ((PlatformHandler) platformMessages.handler).delegate;
                                // Only sound type 1 plays a sound effect. Other parsed types still
                                // reply success without playing anything.
                                if (soundType == 1) {
                                    controller2.activity.getWindow().getDecorView().playSoundEffect(0);
                                }
                                ((ChannelReply) result).success(null);
                            } catch (NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "HapticFeedback.vibrate":
                            try {
                                int feedbackType = PlatformTypes.parseHapticFeedback((String) platformArguments);
                                ((PlatformHandler) platformMessages.handler).vibrate(feedbackType);
                                ((ChannelReply) result).success(null);
                            } catch (NoSuchFieldException e) {
                                ((ChannelReply) result).error(null, "error", e.getMessage());
                            }
                            break;
                        case "Clipboard.hasStrings":
                            // Replies {"value": true} only when a primary clip exists and its
                            // description has a text MIME type. An empty clipboard replies false.
                            ClipboardManager clipboardManager = (ClipboardManager) ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).activity.getSystemService("clipboard");
                            boolean hasPrimaryClip = clipboardManager.hasPrimaryClip();
                            boolean hasText = false;
                            if (hasPrimaryClip) {
                                ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                                if (primaryClipDescription != null) {
                                    hasText = primaryClipDescription.hasMimeType("text/*");
                                }
                            }
                            JSONObject hasStringsReply = new JSONObject();
                            hasStringsReply.put("value", hasText);
                            ((ChannelReply) result).success(hasStringsReply);
                            break;
                        case "Clipboard.setData":
                            String text = ((JSONObject) platformArguments).getString("text");
                            ((ClipboardManager) ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text label?", text));
                            ((ChannelReply) result).success(null);
                            break;
                        case "Clipboard.getData":
                            // A null format name passes a null format to the handler. An unknown
                            // name replies with an error and returns before the clipboard is read.
                            String formatName = (String) platformArguments;
                            ClipboardFormat format = null;
                            if (formatName != null) {
                                try {
                                    format = ClipboardFormat.fromValue(formatName);
                                } catch (NoSuchFieldException unused2) {
                                    ((ChannelReply) result).error(null, "error", "No such clipboard content format: ".concat(formatName));
                                    return;
                                }
                            }
                            CharSequence clipboardText = ((PlatformHandler) platformMessages.handler).getClipboardData(format);
                            // When the handler returns text, the reply is {"text": ...}. When it
                            // returns no text, the reply is a success with null.
                            if (clipboardText != null) {
                                JSONObject clipboardData = new JSONObject();
                                clipboardData.put("text", clipboardText);
                                ((ChannelReply) result).success(clipboardData);
                                break;
                            } else {
                                ((ChannelReply) result).success(null);
                                break;
                            }
                        case "SystemNavigator.setFrameworkHandlesBack":
                            // The flag reaches the back callback handler only when the controller
                            // has one. The reply is success either way.
                            boolean frameworkHandlesBack = ((Boolean) platformArguments).booleanValue();
                            BackHandler backHandler = ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).backHandler;
                            if (backHandler != null) {
                                ((BackCallbackHandler) backHandler).setFrameworkHandlesBack(frameworkHandlesBack);
                            }
                            ((ChannelReply) result).success(null);
                            break;
                        case "SystemNavigator.pop":
                            Activity activity2 = ((PlatformController) ((PlatformHandler) platformMessages.handler).delegate).activity;
                            // Activities that own a back-press dispatcher pass the pop through it,
                            // so registered back callbacks still run. Other activities are simply
                            // finished.
                            if (activity2 instanceof BackPressActivity) {
                                ((BackPressActivity) activity2).getOnBackPressedDispatcher().onBackPressed();
                            } else {
                                activity2.finish();
                            }
                            ((ChannelReply) result).success(null);
                            break;
                        // Opens a system chooser for a plain-text send intent that carries the
                        // given string as its text extra.
                        case "Share.invoke":
                            String shareText = (String) platformArguments;
                            PlatformController controller3 = (PlatformController) ((PlatformHandler) platformMessages.handler).delegate;
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", shareText);
                            controller3.activity.startActivity(Intent.createChooser(intent, null));
                            ((ChannelReply) result).success(null);
                            break;
                        // Unknown method names get notImplemented.
                        default:
                            ((ChannelReply) result).notImplemented();
                            break;
                    }
                } catch (JSONException e) {
                    ((ChannelReply) result).error(null, "error", "JSON error: " + e.getMessage());
                }
        }
    }

    /**
     * DASH manifest role. A canceled manifest load is passed to the playback source with its
     * timing.
     */
    @Override
    public void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        ((DashPlaybackSource) this.target).onManifestLoadCanceled(task, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * Parses a sample made of length-prefixed boxes into cues. Every cue goes into one group that
     * is delivered once at the end.
     */
    @Override
    public void parse(byte[] buffer, int offset, int length, ParserOptions options, CueConsumer output) {
        ParsableBytes bytes = (ParsableBytes) this.target;
        // The readable limit is offset + length.
        bytes.reset(buffer, length + offset);
        // The position starts at offset; for example offset 4 and length 20 read bytes 4 to 23.
        bytes.setPosition(offset);
        ArrayList cues = new ArrayList();
        // Each top-level box begins with a 4-byte size and a 4-byte type, which is why 8 bytes
        // must remain before a header is read.
        while (bytes.bytesLeft() > 0) {
            ArgumentChecks.check("Incomplete Mp4Webvtt Top Level box header found.", bytes.bytesLeft() >= 8);
            int topLevelBoxSize = bytes.readInt();
            // 0x76747463: "vttc" cue box
            if (bytes.readInt() == 1987343459) {
                // The size counts its own 8-byte header, so a 40-byte cue box leaves 32 bytes of
                // child boxes.
                int cueBytesLeft = topLevelBoxSize - 8;
                CharSequence cueText = null;
                CueBuilder cueBuilder = null;
                // cueBytesLeft counts the bytes left inside the cue box. Each child box also has an
                // 8-byte header, and its payload is read as UTF-8 and then skipped.
                while (cueBytesLeft > 0) {
                    ArgumentChecks.check("Incomplete vtt cue box header found.", cueBytesLeft >= 8);
                    int boxSize = bytes.readInt();
                    int boxType = bytes.readInt();
                    cueBytesLeft -= 8;
                    int payloadSize = boxSize - 8;
                    byte[] data = bytes.data;
                    int position = bytes.position;
                    // Child payloads are decoded even when their type is not used; the decode and
                    // the skip keep the position in step with cueBytesLeft.
                    String payload = new String(data, position, payloadSize, StandardCharsets.UTF_8);
                    bytes.skipBytes(payloadSize);
                    cueBytesLeft -= payloadSize;
                    // 0x73747467: "sttg" settings box, 0x7061796c: "payl" payload box
                    if (boxType == 1937011815) {
                        VttCueInfoBuilder infoBuilder = new VttCueInfoBuilder();
                        VttCueParser.parseSettings(payload, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                    } else if (boxType == 1885436268) {
                        cueText = VttCueParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (cueText == null) {
                    cueText = "";
                }
                SubtitleCue cue;
                if (cueBuilder != null) {
                    cueBuilder.text = cueText;
                    // Text parsed from the settings box is combined with the payload text, and the
                    // alignment from settings is cleared.
                    cueBuilder.alignment = null;
                    cue = cueBuilder.build();
                } else {
                    VttCueInfoBuilder infoBuilder2 = new VttCueInfoBuilder();
                    infoBuilder2.text = cueText;
                    cue = infoBuilder2.toCueBuilder().build();
                }
                cues.add(cue);
            } else {
                // Boxes of other types are skipped whole. Their size minus the 8 header bytes
                // already read moves past them.
                bytes.skipBytes(topLevelBoxSize - 8);
            }
        }
        // The group carries the same marker value for both times, so all cues share one
        // unspecified time range.
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, cues));
    }

    /**
     * Reports replacement behavior code 2 to the caller.
     */
    @Override
    public int getReplacementBehavior() {
        return 2;
    }

    /**
     * Creates a value from the module held in target. getClass makes a null module fail with a
     * NullPointerException before the factory is called.
     */
    @Override
    public Object get() {
        DependencyHolder holder = (DependencyHolder) this.target;
        DependencyModule module = (DependencyModule) holder.module;
        module.getClass();
        return ModuleFactory.create(module);
    }

    /**
     * Kind 24 role. Adds a flag to the set in target only when enabled is true.
     */
    public void addIfEnabled(int flag, boolean enabled) {
        FlagSet flagSet = (FlagSet) this.target;
        if (enabled) {
            flagSet.add(flag);
        } else {
            // When enabled is false nothing is added. The call only fails if the flag set is null.
            flagSet.getClass();
        }
    }

    /**
     * Handles a finished manifest load. It reports the load, decides whether a dynamic manifest is
     * usable, swaps it in, updates the manifest URI and then resolves the UTC offset or processes
     * the manifest.
     */
    @Override
    public void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs) {
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        DataSpecification dataSpec = task.dataSpec;
        CountingDataSource dataSource = task.dataSource;
        // Load statistics are taken from the counting data source: its last URI, response headers
        // and bytes loaded.
        LoadInfo loadInfo = new LoadInfo(dataSpec, dataSource.lastUri, dataSource.responseHeaders, elapsedRealtimeMs, loadDurationMs, dataSource.bytesLoaded);
        source.errorPolicy.getClass();
        source.eventDispatcher.loadCompleted(loadInfo, task.type);
        DashManifestData manifest = (DashManifestData) task.result;
        DashManifestData previous = source.manifest;
        // periodsBeforeNewStart counts the leading periods of the old manifest that start before the
        // new first period. For example, with old starts 0, 10, 20 and a new first start of 10, it
        // is 1 and 2 old periods should still be present in the new manifest.
        int size = previous == null ? 0 : previous.periods.size();
        long startMs = manifest.getPeriod(0).startMs;
        int periodsBeforeNewStart = 0;
        while (periodsBeforeNewStart < size && source.manifest.getPeriod(periodsBeforeNewStart).startMs < startMs) {
            periodsBeforeNewStart++;
        }
        // Only dynamic manifests are checked for being out of sync or stale. A static manifest is
        // always accepted.
        if (manifest.dynamic) {
            boolean accepted = false;
            int retainedPeriodCount = size - periodsBeforeNewStart;
            int newSize = manifest.periods.size();
            // The new manifest must hold at least the old periods it keeps. With 3 old periods, 1
            // dropped and 1 new period, 2 is greater than 1 and the load is rejected.
            if (retainedPeriodCount > newSize) {
                MediaLog.warn("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long expiredPublishTimeUs = source.expiredPublishTimeUs;
                // When the expired publish time holds the marker value, any publish time is
                // accepted. Otherwise the publish time in ms, times 1000, must be later than it;
                // 2000 ms against 2,000,000 µs is rejected.
                if (expiredPublishTimeUs == -9223372036854775807L || manifest.publishTimeMs * 1000 > expiredPublishTimeUs) {
                    source.staleReloadAttempt = 0;
                    accepted = true;
                } else {
                    MediaLog.warn("DashMediaSource", "Loaded stale dynamic manifest: " + manifest.publishTimeMs + ", " + source.expiredPublishTimeUs);
                }
            }
            // A rejected manifest is reloaded after a delay while the attempt count is below the
            // policy's minimum retry count. After that a stale-manifest error is stored and the
            // manifest is not used.
            if (!accepted) {
                int attempt = source.staleReloadAttempt;
                source.staleReloadAttempt = attempt + 1;
                if (attempt < source.errorPolicy.getMinRetryCount(task.type)) {
                    // The delay grows by one second per attempt and is capped at 5 s: the first
                    // retry waits 0 ms, the third 2000 ms, and the seventh and later 5000 ms.
                    long reloadDelayMs = Math.min((source.staleReloadAttempt - 1) * 1000, 5000);
                    source.handler.postDelayed(source.refreshRunnable, reloadDelayMs);
                    return;
                }
                source.fatalError = new StaleManifestException();
                return;
            }
        }
        // Reached only by static or accepted dynamic manifests. The counter of stale attempts was
        // reset when the manifest was accepted.
        source.manifest = manifest;
        // A static manifest clears the pending-load flag. A dynamic one keeps it as it was.
        source.manifestLoadPending = manifest.dynamic & source.manifestLoadPending;
        source.manifestLoadStartMs = elapsedRealtimeMs - loadDurationMs;
        source.manifestLoadEndMs = elapsedRealtimeMs;
        // Advances the id of the first period by the leading periods that were dropped; for
        // example 5 becomes 6 when one is dropped.
        source.firstPeriodId += periodsBeforeNewStart;
        // The URI is only replaced when this load was made for the current manifest URI, so a URI
        // changed during the load is kept. A location given in the manifest wins over the last URI
        // that was loaded.
        synchronized (source.manifestUriLock) {
            if (task.dataSpec.uri.equals(source.manifestUri)) {
                Uri uri = source.manifest.location;
                if (uri == null) {
                    uri = UriHelper.resolve(task.dataSource.lastUri);
                }
                source.manifestUri = uri;
            }
        }
        DashManifestData current = source.manifest;
        // A dynamic manifest needs the offset between server time and elapsed real time before it
        // is processed. Once the offset is known, later manifests go straight to processing.
        if (current.dynamic && source.elapsedRealtimeOffsetMs == -9223372036854775807L) {
            UtcTiming utcTiming = current.utcTiming;
            if (utcTiming != null) {
                String schemeIdUri = utcTiming.schemeIdUri;
                // Direct schemes carry the time in the manifest itself. The offset is that time
                // minus the load end time, and a parse failure is reported as a UTC resolution
                // error.
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:direct:2012")) {
                    try {
                        source.elapsedRealtimeOffsetMs = MediaUtil.parseXsDateTime(utcTiming.value) - source.manifestLoadEndMs;
                        source.processManifest(true);
                        return;
                    } catch (ParsingException e) {
                        source.onUtcResolutionError(e);
                        return;
                    }
                }
                // HTTP schemes fetch the time from a server. The iso and xsdate variants differ
                // only in the parser that reads the response.
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-iso:2012")) {
                    source.resolveUtcHttp(utcTiming, new IsoDateParser());
                    return;
                }
                if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                    source.resolveUtcHttp(utcTiming, new MultiParser(6));
                    return;
                } else if (Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(schemeIdUri, "urn:mpeg:dash:utc:ntp:2012")) {
                    source.resolveUtcNtp();
                    return;
                } else {
                    source.onUtcResolutionError(new IOException("Unsupported UTC timing scheme"));
                    return;
                }
            }
            // Without a UTC timing element the offset is taken from NTP.
            source.resolveUtcNtp();
            return;
        }
        // Static manifests, and dynamic ones with a known offset, are processed at once.
        source.processManifest(true);
    }

    /**
     * Looks up an engine for the algorithm through the provider in target, with a null second
     * argument.
     */
    @Override
    public Object getInstance(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((EngineProvider) this.target).getInstance(algorithm, null);
    }

    /**
     * Permission role. A request made while another is running is answered with this error and not
     * queued.
     */
    @Override
    public void onRequestInProgress() {
        ((MethodResult) this.target).error(null, "permissionRequestInProgress", "Another permission request is already in progress");
    }

    /**
     * Invalidates the session owned by the controller in target.
     */
    public void invalidateSession() {
        ((Controller) this.target).session.invalidate();
    }

    /**
     * Reports a load start. The first attempt has only the request spec and start time, while
     * retries also carry the data source's URI, headers and byte count.
     */
    @Override
    public void onLoadStarted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        LoadInfo loadInfo;
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        if (retryCount == 0) {
            DataSpecification dataSpec = task.dataSpec;
            loadInfo = new LoadInfo(dataSpec, elapsedRealtimeMs);
        } else {
            DataSpecification dataSpec2 = task.dataSpec;
            CountingDataSource dataSource = task.dataSource;
            loadInfo = new LoadInfo(dataSpec2, dataSource.lastUri, dataSource.responseHeaders, elapsedRealtimeMs, loadDurationMs, dataSource.bytesLoaded);
        }
        source.eventDispatcher.loadStarted(loadInfo, task.type, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L, retryCount);
    }

    /**
     * Replies to the pending permission call with the granted flag boxed as a Boolean.
     */
    @Override
    public void onResult(boolean granted) {
        ((MethodResult) this.target).success(Boolean.valueOf(granted));
    }

    /**
     * Chooses whether a failed manifest load should retry. The cause chain is walked from the
     * error inward, and the first cause that a retry cannot fix stops all retries.
     */
    @Override
    public RetryAction onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        RetryAction retryAction;
        ParsingLoadTask task = (ParsingLoadTask) loadable;
        DashPlaybackSource source = (DashPlaybackSource) this.target;
        DataSpecification dataSpec = task.dataSpec;
        CountingDataSource dataSource = task.dataSource;
        LoadInfo loadInfo = new LoadInfo(dataSpec, dataSource.lastUri, dataSource.responseHeaders, elapsedRealtimeMs, loadDurationMs, dataSource.bytesLoaded);
        int type = task.type;
        source.errorPolicy.getClass();
        Throwable cause = error;
        long retryDelayMs;
        // The loop ends at a null cause, which means no such error was found in the chain, or at
        // the first cause that cannot be fixed.
        while (true) {
            if (cause == null) {
                // Retryable errors wait one second less than the error count, capped at 5 s: count
                // 1 retries at once, count 3 after 2000 ms, count 9 after 5000 ms.
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            // Errors that a retry cannot fix
            if (cause instanceof ParsingException || cause instanceof FileNotFoundException || cause instanceof BlockedRequestException || cause instanceof LoaderException
                    || cause instanceof SourceException && ((SourceException) cause).reason == 2008) {
                // The marker value stands for "do not retry" and is mapped to NO_RETRY below.
                retryDelayMs = -9223372036854775807L;
                break;
            }
            cause = cause.getCause();
        }
        if (retryDelayMs == -9223372036854775807L) {
            retryAction = LoadActions.NO_RETRY;
        } else {
            retryAction = new RetryAction(0, retryDelayMs, false);
        }
        // The dispatcher is told whether this error ends the load, so listeners can tell a final
        // failure from one that will be retried.
        boolean errorIsFinal = !retryAction.isRetry();
        source.eventDispatcher.loadError(loadInfo, type, error, errorIsFinal);
        return retryAction;
    }

    /**
     * Runs once the app settings are loaded. Cached reports are sent only when settings arrived,
     * and the returned task is already complete with null in both cases.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        AppSettings settings = (AppSettings) obj;
        SettingsHandler settingsHandler = (SettingsHandler) this.target;
        // Null settings log a warning and skip sending, so cached reports stay unsent.
        if (settings == null) {
            io.sentry.android.core.SentryLogcatAdapter.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        ReportController controller = (ReportController) settingsHandler.controller;
        // The controller is prepared before reports are sent on the common executor.
        ReportController.prepare(controller);
        controller.reportSender.sendReports(null, (WorkerExecutor) controller.executors.common);
        // Completes the handled signal with trySetResult, which does not throw if the signal was
        // already completed.
        controller.unsentReportsHandled.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * Event logging role, kind 21. The holder is built from the application context, not the
     * activity, so it does not keep the activity alive.
     */
    public MultiRoleHandler(MainActivity mainActivity) {
        this.kind = 21;
        Context applicationContext = mainActivity.getApplicationContext();
        // getClass makes a null application context fail with a NullPointerException before the
        // holder is built.
        applicationContext.getClass();
        this.target = new DelegateHolder(applicationContext);
    }

    /**
     * General form. The caller pairs the target with the kind whose methods will cast it.
     */
    public MultiRoleHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 19 keeps only the callback in target. The auth wrapper is created but not stored, and
     * the URL and long argument are not kept.
     */
    public MultiRoleHandler(Callback callback, AuthHandler proxyAuthenticationHandler, RequestUrl url, long str) {
        this.kind = 19;
        this.target = callback;
        new AuthWrapper(proxyAuthenticationHandler);
    }

    /**
     * Kind 28 checks all five providers for null but keeps only the first as target.
     */
    public MultiRoleHandler(ComponentProvider adsLoaderConfiguration, ComponentProvider cacheSpaceUsageChangedCaller, ComponentProvider createSurfaceControlCaller, ComponentProvider releaseHintListener, ComponentProvider remoteMediaDeviceProvider) {
        this.kind = 28;
        // Each getClass call throws a NullPointerException on a null provider, so no handler is
        // built with a missing provider.
        adsLoaderConfiguration.getClass();
        cacheSpaceUsageChangedCaller.getClass();
        createSurfaceControlCaller.getClass();
        releaseHintListener.getClass();
        remoteMediaDeviceProvider.getClass();
        this.target = adsLoaderConfiguration;
    }
}

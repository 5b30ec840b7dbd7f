/*
 * Stand-in for the game's native engine, built as libgame.so. The engine is not rebuilt: this
 * library holds MainActivity's three JNI functions, reads the paths, mode and SDK level back
 * through JniHelper as the engine does, and appends what it receives to
 * <base directory>engine.log. It prints nothing: stdout belongs to the test runner.
 */
#include <jni.h>
#include <stdio.h>

static char base_dir[4096];

static void append_line(const char *line) {
    char path[4200];
    FILE *log;

    if (base_dir[0] == '\0') {
        return;
    }
    snprintf(path, sizeof path, "%sengine.log", base_dir);
    log = fopen(path, "a");
    if (log != NULL) {
        fprintf(log, "%s\n", line);
        fclose(log);
    }
}

/* Calls a static JniHelper method that returns bytes into out; 0 when it threw. */
static int call_bytes(JNIEnv *env, jclass helper, const char *name, char *out, jsize size) {
    jmethodID method = (*env)->GetStaticMethodID(env, helper, name, "()[B");
    jbyteArray bytes;
    jsize length;

    if (method == NULL) {
        return 0;
    }
    bytes = (jbyteArray) (*env)->CallStaticObjectMethod(env, helper, method);
    if ((*env)->ExceptionCheck(env) || bytes == NULL) {
        return 0;
    }
    length = (*env)->GetArrayLength(env, bytes);
    if (length > size - 1) {
        length = size - 1;
    }
    (*env)->GetByteArrayRegion(env, bytes, 0, length, (jbyte *) out);
    out[length] = '\0';
    (*env)->DeleteLocalRef(env, bytes);
    return 1;
}

JNIEXPORT void JNICALL Java_com_tellanix_game_MainActivity_nativeInit(JNIEnv *env, jclass activity) {
    jclass helper = (*env)->FindClass(env, "com/tellanix/game/utils/JniHelper");
    jmethodID get_version;
    jint sdk;
    char base[4096], root[4096], map[256], line[8600];

    if (helper == NULL) {
        return;
    }
    get_version = (*env)->GetStaticMethodID(env, helper, "getAndroidVersion", "()I");
    if (get_version == NULL) {
        return;
    }
    sdk = (*env)->CallStaticIntMethod(env, helper, get_version);
    if ((*env)->ExceptionCheck(env)
            || !call_bytes(env, helper, "getGameBaseDirectory", base, sizeof base)
            || !call_bytes(env, helper, "getGameBaseDirectoryRoot", root, sizeof root)
            || !call_bytes(env, helper, "getGameMap", map, sizeof map)) {
        return;
    }
    snprintf(base_dir, sizeof base_dir, "%s", base);
    snprintf(line, sizeof line, "start sdk=%d root=%s map=%s", (int) sdk, root, map);
    append_line(line);
}

JNIEXPORT void JNICALL Java_com_tellanix_game_MainActivity_nativeTouchEvent(JNIEnv *env, jclass activity,
        jint action, jint pointer_id, jint x, jint y, jint pressure, jint size, jint tool_type, jint meta_state) {
    char line[160];

    snprintf(line, sizeof line, "touch %d %d %d %d %d %d %d %d", (int) action, (int) pointer_id, (int) x,
            (int) y, (int) pressure, (int) size, (int) tool_type, (int) meta_state);
    append_line(line);
}

JNIEXPORT void JNICALL Java_com_tellanix_game_MainActivity_nativeSetPaused(JNIEnv *env, jclass activity,
        jboolean paused) {
    append_line(paused ? "paused 1" : "paused 0");
}

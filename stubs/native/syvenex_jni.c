/*
 * Stand-in for the native navigation library syvenex_jni, which cannot be had here.
 * It implements every native method of com.syvenex.NativeBridge: create keeps the four endpoint
 * prefixes (the car, motorcycle and foot OSRM bases, then the Nominatim base) and the Java
 * HttpTransport; search and route send their requests through HttpTransport.start and complete
 * their futures from completeHttp (searchSuccess / routeSuccess / failure); pushFix matches each
 * fix to the active route and keeps the navigation state (distance remaining, tracking status,
 * off route), which snapshot, interpolatedPosition and poll read; poll recalculates the route
 * after repeated off-route fixes. Error codes: 2 transport, 3 HTTP status, 4 cancelled,
 * 5 deadline, 6 bad response, 7 too large, 8 no route, 9 closed.
 */
#include <jni.h>
#include <ctype.h>
#include <math.h>
#include <pthread.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SEARCH_DEADLINE_MS 10000
#define SEARCH_LIMIT (1024 * 1024)
#define ROUTE_DEADLINE_MS 15000
#define ROUTE_LIMIT (4 * 1024 * 1024)
#define STALE_MS 5000
#define OFF_ROUTE_M 40.0
#define UNCERTAIN_M 50.0
#define ARRIVED_M 20.0
#define EARTH_M 6371008.8

enum { K_SEARCH, K_ROUTE, K_REROUTE };
/* Tracking states read by LocationNavigator. */
enum { T_WAITING, T_MATCHED, T_UNCERTAIN, T_OFF_ROUTE, T_STALE, T_UNMATCHED, T_CLOCK };
/* Navigation status: 3 means arrived. */
enum { S_IDLE, S_READY, S_NAVIGATING, S_ARRIVED };

typedef struct Engine {
    char *prefix[4];
    jobject transport;
    char country[8], languages[64];
    int categories, options;
    /* Active route: flat lat,lon pairs and the distance along the route at each point. */
    long long route_op;
    int npoints, profile;
    double distance, duration, *coords, *along;
    int status, tracking, error, segment, off_count, rerouting;
    int have_fix;
    double lat, lon, bearing, speed, accuracy, mlat, mlon, at, remaining, to_maneuver;
    long long fix_time;
} Engine;

typedef struct Request {
    long long op;
    int kind;
    Engine *engine;
    jobject future;
    struct Request *next;
} Request;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Request *requests;
static long long next_op = 1;

/* ---------- a small JSON reader ---------- */
typedef struct J {
    int type; /* 0 null, 1 bool, 2 number, 3 string, 4 array, 5 object */
    double num;
    char *str;
    int len;
    char **keys;
    struct J **items;
} J;

static void jfree(J *j) {
    if (!j) return;
    for (int i = 0; i < j->len; i++) {
        if (j->keys) free(j->keys[i]);
        jfree(j->items[i]);
    }
    free(j->keys);
    free(j->items);
    free(j->str);
    free(j);
}

static void skip(const char **p, const char *end) {
    while (*p < end && isspace((unsigned char) **p)) (*p)++;
}

static char *jtext(const char **p, const char *end) {
    char *out = malloc(end - *p + 1);
    int n = 0;
    (*p)++;
    while (*p < end && **p != '"') {
        char c = *(*p)++;
        if (c != '\\') { out[n++] = c; continue; }
        if (*p >= end) break;
        c = *(*p)++;
        if (c == 'u' && end - *p >= 4) {
            unsigned cp = (unsigned) strtoul((char[]) {(*p)[0], (*p)[1], (*p)[2], (*p)[3], 0}, NULL, 16);
            *p += 4;
            if (cp >= 0xD800 && cp < 0xDC00 && end - *p >= 6 && (*p)[0] == '\\' && (*p)[1] == 'u') {
                unsigned lo = (unsigned) strtoul((char[]) {(*p)[2], (*p)[3], (*p)[4], (*p)[5], 0}, NULL, 16);
                cp = 0x10000 + ((cp - 0xD800) << 10) + (lo - 0xDC00);
                *p += 6;
            }
            if (cp < 0x80) out[n++] = (char) cp;
            else if (cp < 0x800) { out[n++] = (char) (0xC0 | cp >> 6); out[n++] = (char) (0x80 | (cp & 63)); }
            else if (cp < 0x10000) {
                out[n++] = (char) (0xE0 | cp >> 12); out[n++] = (char) (0x80 | (cp >> 6 & 63));
                out[n++] = (char) (0x80 | (cp & 63));
            } else {
                out[n++] = (char) (0xF0 | cp >> 18); out[n++] = (char) (0x80 | (cp >> 12 & 63));
                out[n++] = (char) (0x80 | (cp >> 6 & 63)); out[n++] = (char) (0x80 | (cp & 63));
            }
        } else {
            out[n++] = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c;
        }
    }
    if (*p >= end) { free(out); return NULL; }
    (*p)++;
    out[n] = 0;
    return out;
}

static J *jparse(const char **p, const char *end, int depth) {
    skip(p, end);
    if (*p >= end || depth > 64) return NULL;
    J *j = calloc(1, sizeof(J));
    char c = **p;
    if (c == '{' || c == '[') {
        j->type = c == '{' ? 5 : 4;
        (*p)++;
        int cap = 0;
        skip(p, end);
        if (*p < end && **p == (c == '{' ? '}' : ']')) { (*p)++; return j; }
        while (1) {
            char *key = NULL;
            if (j->type == 5) {
                skip(p, end);
                if (*p >= end || **p != '"' || !(key = jtext(p, end))) goto bad;
                skip(p, end);
                if (*p >= end || **p != ':') { free(key); goto bad; }
                (*p)++;
            }
            J *item = jparse(p, end, depth + 1);
            if (!item) { free(key); goto bad; }
            if (j->len == cap) {
                cap = cap ? cap * 2 : 8;
                j->items = realloc(j->items, cap * sizeof(J *));
                if (j->type == 5) j->keys = realloc(j->keys, cap * sizeof(char *));
            }
            if (j->type == 5) j->keys[j->len] = key;
            j->items[j->len++] = item;
            skip(p, end);
            if (*p < end && **p == ',') { (*p)++; continue; }
            if (*p < end && **p == (j->type == 5 ? '}' : ']')) { (*p)++; return j; }
            goto bad;
        }
    } else if (c == '"') {
        j->type = 3;
        if (!(j->str = jtext(p, end))) goto bad;
    } else if (end - *p >= 4 && !strncmp(*p, "true", 4)) {
        j->type = 1; j->num = 1; *p += 4;
    } else if (end - *p >= 5 && !strncmp(*p, "false", 5)) {
        j->type = 1; *p += 5;
    } else if (end - *p >= 4 && !strncmp(*p, "null", 4)) {
        *p += 4;
    } else {
        char buf[64];
        int n = 0;
        while (*p < end && n < 63 && strchr("+-0123456789.eE", **p)) buf[n++] = *(*p)++;
        buf[n] = 0;
        char *stop;
        j->type = 2;
        j->num = strtod(buf, &stop);
        if (n == 0 || *stop) goto bad;
    }
    return j;
bad:
    jfree(j);
    return NULL;
}

static J *jget(J *j, const char *key) {
    if (!j || j->type != 5) return NULL;
    for (int i = 0; i < j->len; i++) if (!strcmp(j->keys[i], key)) return j->items[i];
    return NULL;
}

static J *jat(J *j, int i) {
    return j && j->type == 4 && i < j->len ? j->items[i] : NULL;
}

/* A number, or a string holding one (Nominatim sends coordinates as strings). */
static int jnum(J *j, double *out) {
    char *stop;
    if (j && j->type == 2) { *out = j->num; return 1; }
    if (j && j->type == 3 && *j->str) { *out = strtod(j->str, &stop); return !*stop; }
    return 0;
}

/* ---------- geometry ---------- */
static double rad(double d) { return d * M_PI / 180.0; }

static double haversine(double lat1, double lon1, double lat2, double lon2) {
    double a = sin(rad(lat2 - lat1) / 2), b = sin(rad(lon2 - lon1) / 2);
    double h = a * a + cos(rad(lat1)) * cos(rad(lat2)) * b * b;
    return 2 * EARTH_M * asin(fmin(1.0, sqrt(h)));
}

static double heading(double lat1, double lon1, double lat2, double lon2) {
    double y = sin(rad(lon2 - lon1)) * cos(rad(lat2));
    double x = cos(rad(lat1)) * sin(rad(lat2)) - sin(rad(lat1)) * cos(rad(lat2)) * cos(rad(lon2 - lon1));
    return fmod(atan2(y, x) * 180.0 / M_PI + 360.0, 360.0);
}

/* The point at a distance along the active route, and the heading of its segment. */
static void point_at(Engine *e, double at, double *lat, double *lon, double *dir) {
    int i = 0;
    while (i < e->npoints - 2 && e->along[i + 1] < at) i++;
    double len = e->along[i + 1] - e->along[i];
    double t = len > 0 ? fmax(0, fmin(1, (at - e->along[i]) / len)) : 0;
    double *a = e->coords + 2 * i;
    *lat = a[0] + (a[2] - a[0]) * t;
    *lon = a[1] + (a[3] - a[1]) * t;
    *dir = heading(a[0], a[1], a[2], a[3]);
}

/* Distance from a point along the route to the next turn of more than 30 degrees, or the end. */
static double maneuver_after(Engine *e, int seg, double at) {
    for (int i = seg + 1; i < e->npoints - 1; i++) {
        double *p = e->coords + 2 * i;
        double in = heading(p[-2], p[-1], p[0], p[1]), out = heading(p[0], p[1], p[2], p[3]);
        double turn = fabs(fmod(out - in + 540.0, 360.0) - 180.0);
        if (turn > 30) return e->along[i] - at;
    }
    return e->distance - at;
}

/* Projects a fix onto the route: segment index, distance along it and distance off it. */
static void match(Engine *e, double lat, double lon, int *seg, double *at, double *off,
                  double *mlat, double *mlon) {
    double kx = cos(rad(lat)) * EARTH_M * M_PI / 180.0, ky = EARTH_M * M_PI / 180.0;
    *off = INFINITY;
    for (int i = 0; i < e->npoints - 1; i++) {
        double *a = e->coords + 2 * i;
        double ax = (a[1] - lon) * kx, ay = (a[0] - lat) * ky;
        double bx = (a[3] - lon) * kx, by = (a[2] - lat) * ky;
        double dx = bx - ax, dy = by - ay, l2 = dx * dx + dy * dy;
        double t = l2 > 0 ? fmax(0, fmin(1, -(ax * dx + ay * dy) / l2)) : 0;
        double px = ax + t * dx, py = ay + t * dy, d = sqrt(px * px + py * py);
        if (d < *off) {
            *off = d;
            *seg = i;
            *at = e->along[i] + t * (e->along[i + 1] - e->along[i]);
            *mlat = a[0] + (a[2] - a[0]) * t;
            *mlon = a[1] + (a[3] - a[1]) * t;
        }
    }
}

/* ---------- requests ---------- */
static Engine *E(jlong handle) { return (Engine *) (intptr_t) handle; }

static Request *take(long long op) {
    for (Request **r = &requests; *r; r = &(*r)->next) {
        if ((*r)->op == op) {
            Request *found = *r;
            *r = found->next;
            return found;
        }
    }
    return NULL;
}

static void append(char **url, size_t *len, const char *fmt, ...) {
    va_list args;
    va_start(args, fmt);
    int n = vsnprintf(NULL, 0, fmt, args);
    va_end(args);
    *url = realloc(*url, *len + n + 1);
    va_start(args, fmt);
    vsnprintf(*url + *len, n + 1, fmt, args);
    va_end(args);
    *len += n;
}

static void append_encoded(char **url, size_t *len, const char *text) {
    for (const unsigned char *c = (const unsigned char *) text; *c; c++) {
        if (isalnum(*c) || strchr("-._~", *c)) append(url, len, "%c", *c);
        else append(url, len, "%%%02X", *c);
    }
}

/* Registers the request, then hands it to HttpTransport.start; 0 when Java threw. */
static long long send(JNIEnv *env, Engine *e, int kind, jobject future, char *url,
                      long long deadline, long long limit) {
    Request *r = calloc(1, sizeof(Request));
    r->kind = kind;
    r->engine = e;
    r->future = future ? (*env)->NewGlobalRef(env, future) : NULL;
    pthread_mutex_lock(&lock);
    long long op = r->op = next_op++;
    r->next = requests;
    requests = r;
    pthread_mutex_unlock(&lock);
    jstring jurl = (*env)->NewStringUTF(env, url);
    free(url);
    jclass type = (*env)->GetObjectClass(env, e->transport);
    jmethodID start = (*env)->GetMethodID(env, type, "start", "(JJLjava/lang/String;JJ)V");
    if (jurl && start) (*env)->CallVoidMethod(env, e->transport, start, (jlong) op, (jlong) op, jurl,
                                             (jlong) deadline, (jlong) limit);
    if ((*env)->ExceptionCheck(env)) {
        pthread_mutex_lock(&lock);
        r = take(op);
        pthread_mutex_unlock(&lock);
        if (r) {
            if (r->future) (*env)->DeleteGlobalRef(env, r->future);
            free(r);
        }
        return 0;
    }
    return op;
}

static char *route_url(Engine *e, int profile, double lat1, double lon1, double lat2, double lon2) {
    static const char *names[] = {"driving", "driving", "foot"};
    char *url = NULL;
    size_t len = 0;
    append(&url, &len, "%s/route/v1/%s/%.6f,%.6f;%.6f,%.6f?overview=full&geometries=geojson",
           e->prefix[profile], names[profile], lon1, lat1, lon2, lat2);
    return url;
}

static void fail(JNIEnv *env, jclass bridge, jobject future, int code, long long op, const char *message) {
    jmethodID m = (*env)->GetStaticMethodID(env, bridge, "failure",
            "(Ljava/util/concurrent/CompletableFuture;IJLjava/lang/String;)V");
    jstring text = (*env)->NewStringUTF(env, message);
    if (m && text) (*env)->CallStaticVoidMethod(env, bridge, m, future, (jint) code, (jlong) op, text);
}

static char *dup_prefix(JNIEnv *env, jstring value) {
    if (!value) return NULL;
    const char *s = (*env)->GetStringUTFChars(env, value, NULL);
    char *copy = strdup(s);
    (*env)->ReleaseStringUTFChars(env, value, s);
    size_t n = strlen(copy);
    while (n > 0 && copy[n - 1] == '/') copy[--n] = 0;
    return copy;
}

JNIEXPORT jlong JNICALL Java_com_syvenex_NativeBridge_create(JNIEnv *env, jclass bridge, jstring route,
        jstring search, jstring map, jstring report, jobject transport) {
    if (!route || !search || !map || !report || !transport) return 0;
    Engine *e = calloc(1, sizeof(Engine));
    jstring prefixes[] = {route, search, map, report};
    for (int i = 0; i < 4; i++) e->prefix[i] = dup_prefix(env, prefixes[i]);
    e->transport = (*env)->NewGlobalRef(env, transport);
    return (jlong) (intptr_t) e;
}

JNIEXPORT void JNICALL Java_com_syvenex_NativeBridge_destroy(JNIEnv *env, jclass bridge, jlong handle) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    Request *mine = NULL;
    for (Request **r = &requests; *r;) {
        if ((*r)->engine == e) {
            Request *found = *r;
            *r = found->next;
            found->next = mine;
            mine = found;
        } else {
            r = &(*r)->next;
        }
    }
    pthread_mutex_unlock(&lock);
    /* The futures are failed by NavigationEngine.close(); late completions find no request. */
    while (mine) {
        Request *next = mine->next;
        if (mine->future) (*env)->DeleteGlobalRef(env, mine->future);
        free(mine);
        mine = next;
    }
    for (int i = 0; i < 4; i++) free(e->prefix[i]);
    (*env)->DeleteGlobalRef(env, e->transport);
    free(e->coords);
    free(e->along);
    free(e);
}

JNIEXPORT jlong JNICALL Java_com_syvenex_NativeBridge_search(JNIEnv *env, jclass bridge, jlong handle,
        jstring query, jdouble lat, jdouble lon, jboolean ignoreBias, jobject future) {
    Engine *e = E(handle);
    const char *raw = (*env)->GetStringUTFChars(env, query, NULL);
    char *text = strdup(raw);
    (*env)->ReleaseStringUTFChars(env, query, raw);
    char *url = NULL;
    size_t len = 0;
    char *t = text;
    while (isspace((unsigned char) *t)) t++;
    if (!*t) {
        /* No text: the place at the given point. */
        append(&url, &len, "%s/reverse?format=jsonv2&lat=%.6f&lon=%.6f", e->prefix[3], lat, lon);
    } else {
        append(&url, &len, "%s/search?format=jsonv2&limit=10&q=", e->prefix[3]);
        append_encoded(&url, &len, t);
        if (!ignoreBias) {
            append(&url, &len, "&viewbox=%.6f,%.6f,%.6f,%.6f", lon - 0.05, lat + 0.05, lon + 0.05, lat - 0.05);
        }
    }
    free(text);
    pthread_mutex_lock(&lock);
    if (e->options) {
        append(&url, &len, "&countrycodes=%s&accept-language=%s%s", e->country, e->languages,
               e->categories ? "&extratags=1" : "");
    }
    pthread_mutex_unlock(&lock);
    return send(env, e, K_SEARCH, future, url, SEARCH_DEADLINE_MS, SEARCH_LIMIT);
}

JNIEXPORT jlong JNICALL Java_com_syvenex_NativeBridge_route(JNIEnv *env, jclass bridge, jlong handle,
        jdouble lat1, jdouble lon1, jdouble lat2, jdouble lon2, jint profile, jobject future) {
    Engine *e = E(handle);
    if (profile < 0 || profile > 2) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"),
                         "Unknown routing profile");
        return 0;
    }
    pthread_mutex_lock(&lock);
    e->profile = profile;
    pthread_mutex_unlock(&lock);
    return send(env, e, K_ROUTE, future, route_url(e, profile, lat1, lon1, lat2, lon2),
                ROUTE_DEADLINE_MS, ROUTE_LIMIT);
}

JNIEXPORT jboolean JNICALL Java_com_syvenex_NativeBridge_cancel(JNIEnv *env, jclass bridge, jlong handle,
        jlong op) {
    Engine *e = E(handle);
    int found = 0;
    pthread_mutex_lock(&lock);
    for (Request *r = requests; r; r = r->next) if (r->op == op && r->engine == e) found = 1;
    pthread_mutex_unlock(&lock);
    if (!found) return JNI_FALSE;
    /* The request ends through completeHttp with "HTTP request cancelled". */
    jclass type = (*env)->GetObjectClass(env, e->transport);
    jmethodID cancel = (*env)->GetMethodID(env, type, "cancel", "(J)V");
    if (cancel) (*env)->CallVoidMethod(env, e->transport, cancel, op);
    return JNI_TRUE;
}

static int valid_languages(const char *s) {
    int run = 0;
    if (!*s || strlen(s) >= 64) return 0;
    for (; *s; s++) {
        if (*s >= 'a' && *s <= 'z') { if (++run > 3) return 0; }
        else if (*s == ',' && run >= 2) run = 0;
        else return 0;
    }
    return run >= 2;
}

JNIEXPORT jboolean JNICALL Java_com_syvenex_NativeBridge_geocodingOptions(JNIEnv *env, jclass bridge,
        jlong handle, jstring country, jstring languages, jboolean categories) {
    Engine *e = E(handle);
    if (!country || !languages) return JNI_FALSE;
    const char *c = (*env)->GetStringUTFChars(env, country, NULL);
    const char *l = (*env)->GetStringUTFChars(env, languages, NULL);
    int ok = strlen(c) == 2 && islower((unsigned char) c[0]) && islower((unsigned char) c[1])
             && valid_languages(l);
    if (ok) {
        pthread_mutex_lock(&lock);
        strcpy(e->country, c);
        strcpy(e->languages, l);
        e->categories = categories;
        e->options = 1;
        pthread_mutex_unlock(&lock);
    }
    (*env)->ReleaseStringUTFChars(env, country, c);
    (*env)->ReleaseStringUTFChars(env, languages, l);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* Puts a finished route in place as the active route (caller holds the lock). */
static void activate(Engine *e, long long op, double distance, double duration, double *coords, int n) {
    free(e->coords);
    free(e->along);
    e->coords = coords;
    e->npoints = n;
    e->along = malloc(n * sizeof(double));
    e->along[0] = 0;
    for (int i = 1; i < n; i++) {
        e->along[i] = e->along[i - 1] + haversine(coords[2 * i - 2], coords[2 * i - 1], coords[2 * i], coords[2 * i + 1]);
    }
    e->route_op = op;
    e->distance = distance;
    e->duration = duration;
    e->remaining = distance;
    e->at = 0;
    e->segment = 0;
    e->off_count = 0;
}

JNIEXPORT void JNICALL Java_com_syvenex_NativeBridge_completeHttp(JNIEnv *env, jclass bridge, jlong op,
        jint status, jbyteArray body, jstring error, jint code, jlong retryAfter) {
    J *root = NULL;
    if (code == 0 && body) {
        jsize n = (*env)->GetArrayLength(env, body);
        jbyte *bytes = (*env)->GetByteArrayElements(env, body, NULL);
        const char *p = (const char *) bytes;
        root = jparse(&p, p + n, 0);
        (*env)->ReleaseByteArrayElements(env, body, bytes, JNI_ABORT);
    }
    char message[160] = "";
    if (code != 0) {
        const char *s = error ? (*env)->GetStringUTFChars(env, error, NULL) : NULL;
        snprintf(message, sizeof message, "%s", s ? s : "HTTP transport failed");
        if (s) (*env)->ReleaseStringUTFChars(env, error, s);
    } else if (status < 200 || status >= 300) {
        code = 3;
        if (retryAfter > 0) {
            snprintf(message, sizeof message, "Service returned HTTP %d; retry in %lld s", (int) status,
                     (long long) (retryAfter + 999) / 1000);
        } else {
            snprintf(message, sizeof message, "Service returned HTTP %d", (int) status);
        }
    } else if (!root) {
        code = 6;
        snprintf(message, sizeof message, "Invalid service response");
    }

    pthread_mutex_lock(&lock);
    Request *r = take(op);
    double distance = 0, duration = 0, *coords = NULL;
    int npoints = 0, results = 0;
    J *list = root;
    if (r && code == 0 && r->kind != K_SEARCH) {
        J *route = jat(jget(root, "routes"), 0);
        J *points = jget(jget(route, "geometry"), "coordinates");
        J *status_text = jget(root, "code");
        if (!route || !points || (status_text && status_text->type == 3 && strcmp(status_text->str, "Ok"))
            || !jnum(jget(route, "distance"), &distance) || !jnum(jget(route, "duration"), &duration)
            || points->type != 4 || points->len < 2) {
            code = 8;
            snprintf(message, sizeof message, "No route found");
        } else {
            coords = malloc(points->len * 2 * sizeof(double));
            for (int i = 0; i < points->len && code == 0; i++) {
                J *pair = points->items[i];
                if (!jnum(jat(pair, 1), &coords[2 * i]) || !jnum(jat(pair, 0), &coords[2 * i + 1])) {
                    code = 6;
                    snprintf(message, sizeof message, "Invalid service response");
                }
            }
            npoints = points->len;
        }
    }
    if (r && code == 0 && r->kind == K_SEARCH) {
        if (root->type == 5) list = NULL;
        results = list ? (list->type == 4 ? list->len : 0) : 1;
    }
    Engine *e = r ? r->engine : NULL;
    double *copy = NULL;
    if (r && r->kind != K_SEARCH) {
        if (code == 0) {
            copy = malloc(npoints * 2 * sizeof(double));
            memcpy(copy, coords, npoints * 2 * sizeof(double));
            activate(e, op, distance, duration, copy, npoints);
            e->error = 0;
        } else {
            e->error = code;
        }
        if (r->kind == K_REROUTE) {
            e->rerouting = 0;
            e->off_count = 0;
        } else {
            e->status = code == 0 ? S_READY : e->status;
        }
    }
    pthread_mutex_unlock(&lock);
    if (!r) {
        jfree(root);
        free(coords);
        return;
    }

    if (r->future) {
        if (code != 0) {
            fail(env, bridge, r->future, code, op, message);
        } else if (r->kind == K_ROUTE) {
            jdoubleArray array = (*env)->NewDoubleArray(env, npoints * 2);
            (*env)->SetDoubleArrayRegion(env, array, 0, npoints * 2, coords);
            jmethodID m = (*env)->GetStaticMethodID(env, bridge, "routeSuccess",
                    "(Ljava/util/concurrent/CompletableFuture;DD[D)V");
            (*env)->CallStaticVoidMethod(env, bridge, m, r->future, distance, duration, array);
        } else {
            jclass string = (*env)->FindClass(env, "java/lang/String");
            jobjectArray names = (*env)->NewObjectArray(env, results, string, NULL);
            jobjectArray kinds = (*env)->NewObjectArray(env, results, string, NULL);
            jdoubleArray array = (*env)->NewDoubleArray(env, results * 3);
            int kept = 0;
            for (int i = 0; i < results; i++) {
                J *place = list ? list->items[i] : root;
                J *name = jget(place, "name");
                if (!name || name->type != 3 || !*name->str) name = jget(place, "display_name");
                J *type = jget(place, "type");
                double slot[3];
                if (!name || name->type != 3 || !jnum(jget(place, "lat"), &slot[0])
                    || !jnum(jget(place, "lon"), &slot[1])) continue;
                J *rank = jget(place, "place_rank");
                slot[2] = jnum(rank, &slot[2]) ? slot[2] : 0;
                (*env)->SetObjectArrayElement(env, names, kept, (*env)->NewStringUTF(env, name->str));
                (*env)->SetObjectArrayElement(env, kinds, kept,
                        (*env)->NewStringUTF(env, type && type->type == 3 ? type->str : ""));
                (*env)->SetDoubleArrayRegion(env, array, kept * 3, 3, slot);
                kept++;
            }
            if (kept < results) {
                /* Entries without a name or coordinates are dropped. */
                jobjectArray n2 = (*env)->NewObjectArray(env, kept, string, NULL);
                jobjectArray k2 = (*env)->NewObjectArray(env, kept, string, NULL);
                jdoubleArray a2 = (*env)->NewDoubleArray(env, kept * 3);
                for (int i = 0; i < kept; i++) {
                    (*env)->SetObjectArrayElement(env, n2, i, (*env)->GetObjectArrayElement(env, names, i));
                    (*env)->SetObjectArrayElement(env, k2, i, (*env)->GetObjectArrayElement(env, kinds, i));
                }
                jdouble *all = (*env)->GetDoubleArrayElements(env, array, NULL);
                (*env)->SetDoubleArrayRegion(env, a2, 0, kept * 3, all);
                (*env)->ReleaseDoubleArrayElements(env, array, all, JNI_ABORT);
                names = n2;
                kinds = k2;
                array = a2;
            }
            jmethodID m = (*env)->GetStaticMethodID(env, bridge, "searchSuccess",
                    "(Ljava/util/concurrent/CompletableFuture;[Ljava/lang/String;[Ljava/lang/String;[D)V");
            (*env)->CallStaticVoidMethod(env, bridge, m, r->future, names, kinds, array);
        }
        (*env)->DeleteGlobalRef(env, r->future);
    }
    free(r);
    free(coords);
    jfree(root);
}

JNIEXPORT jint JNICALL Java_com_syvenex_NativeBridge_pushFix(JNIEnv *env, jclass bridge, jlong handle,
        jdouble lat, jdouble lon, jdouble bearing, jdouble speed, jdouble accuracy, jlong timestamp,
        jlong now, jint flags) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    double moved = e->have_fix ? haversine(e->lat, e->lon, lat, lon) : 0;
    long long dt = timestamp - e->fix_time;
    /* A missing bearing or speed is taken from the movement since the previous fix. */
    if (!(flags & 1)) bearing = e->have_fix && moved > 1 ? heading(e->lat, e->lon, lat, lon) : e->bearing;
    if (!(flags & 2)) speed = e->have_fix && dt > 0 ? moved * 1000.0 / dt : 0;
    e->have_fix = 1;
    e->lat = e->mlat = lat;
    e->lon = e->mlon = lon;
    e->bearing = bearing;
    e->speed = speed;
    e->accuracy = accuracy;
    e->fix_time = timestamp;
    if (timestamp > now) {
        e->tracking = T_CLOCK;
    } else if (e->status != S_NAVIGATING || e->npoints < 2) {
        e->tracking = T_UNMATCHED;
    } else {
        double off, at = 0, mlat = lat, mlon = lon;
        int seg = 0;
        match(e, lat, lon, &seg, &at, &off, &mlat, &mlon);
        e->segment = seg;
        e->at = at;
        e->remaining = fmax(0, e->distance * (e->along[e->npoints - 1] > 0 ? 1 - at / e->along[e->npoints - 1] : 0));
        e->to_maneuver = maneuver_after(e, seg, at) * (e->along[e->npoints - 1] > 0 ? e->distance / e->along[e->npoints - 1] : 0);
        if (off > fmax(OFF_ROUTE_M, accuracy)) {
            e->tracking = T_OFF_ROUTE;
            e->off_count++;
        } else if (accuracy < 0 || accuracy > UNCERTAIN_M) {
            e->tracking = T_UNCERTAIN;
        } else {
            e->tracking = T_MATCHED;
            e->off_count = 0;
            e->mlat = mlat;
            e->mlon = mlon;
            if (e->remaining < ARRIVED_M) e->status = S_ARRIVED;
        }
    }
    int tracking = e->tracking;
    pthread_mutex_unlock(&lock);
    return tracking;
}

JNIEXPORT jobject JNICALL Java_com_syvenex_NativeBridge_snapshot(JNIEnv *env, jclass bridge, jlong handle,
        jlong clock) {
    Engine *e = E(handle);
    jdouble d[5];
    jlong l[8];
    pthread_mutex_lock(&lock);
    long long age = e->have_fix ? clock - e->fix_time : -1;
    int tracking = !e->have_fix ? T_WAITING
            : e->tracking != T_CLOCK && age > STALE_MS ? T_STALE : e->tracking;
    d[0] = e->mlat; d[1] = e->mlon; d[2] = e->accuracy; d[3] = e->bearing; d[4] = e->speed;
    l[0] = e->segment;
    l[1] = (jlong) llround(e->status == S_IDLE ? 0 : e->remaining);
    l[2] = age;
    l[3] = e->error;
    l[4] = e->route_op;
    l[5] = (jlong) llround(e->to_maneuver);
    l[6] = tracking;
    l[7] = e->status;
    pthread_mutex_unlock(&lock);
    jdoubleArray doubles = (*env)->NewDoubleArray(env, 5);
    jlongArray longs = (*env)->NewLongArray(env, 8);
    (*env)->SetDoubleArrayRegion(env, doubles, 0, 5, d);
    (*env)->SetLongArrayRegion(env, longs, 0, 8, l);
    jmethodID m = (*env)->GetStaticMethodID(env, bridge, "makeSnapshot",
            "([D[J)Lcom/syvenex/NavigationSnapshot;");
    return (*env)->CallStaticObjectMethod(env, bridge, m, doubles, longs);
}

JNIEXPORT jboolean JNICALL Java_com_syvenex_NativeBridge_startNavigation(JNIEnv *env, jclass bridge,
        jlong handle) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    int ok = e->npoints >= 2;
    if (ok) {
        e->status = S_NAVIGATING;
        e->off_count = 0;
        e->remaining = e->distance;
        e->to_maneuver = maneuver_after(e, 0, 0);
    }
    pthread_mutex_unlock(&lock);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL Java_com_syvenex_NativeBridge_stopNavigation(JNIEnv *env, jclass bridge, jlong handle) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    if (e->status == S_NAVIGATING || e->status == S_ARRIVED) e->status = S_READY;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jobject JNICALL Java_com_syvenex_NativeBridge_activeRoute(JNIEnv *env, jclass bridge, jlong handle,
        jlong op) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    /* A route still in flight (a newer operation than the active route) has none yet. */
    if (e->npoints < 2 || op > e->route_op) {
        pthread_mutex_unlock(&lock);
        return NULL;
    }
    int n = e->npoints * 2;
    jdoubleArray coords = (*env)->NewDoubleArray(env, n);
    (*env)->SetDoubleArrayRegion(env, coords, 0, n, e->coords);
    jlong active = e->route_op;
    double distance = e->distance, duration = e->duration;
    pthread_mutex_unlock(&lock);
    jmethodID m = (*env)->GetStaticMethodID(env, bridge, "makeActiveRoute", "(JDD[D)Lcom/syvenex/ActiveRoute;");
    return (*env)->CallStaticObjectMethod(env, bridge, m, active, distance, duration, coords);
}

JNIEXPORT jdoubleArray JNICALL Java_com_syvenex_NativeBridge_interpolatedPosition(JNIEnv *env, jclass bridge,
        jlong handle, jlong clock) {
    Engine *e = E(handle);
    double out[3];
    pthread_mutex_lock(&lock);
    if (!e->have_fix) {
        pthread_mutex_unlock(&lock);
        return NULL;
    }
    out[0] = e->mlat; out[1] = e->mlon; out[2] = e->bearing;
    if (e->status == S_NAVIGATING && e->tracking == T_MATCHED) {
        /* Carried along the route at the last speed, for at most five seconds. */
        double seconds = fmax(0, fmin(5, (clock - e->fix_time) / 1000.0));
        double scale = e->distance > 0 ? e->along[e->npoints - 1] / e->distance : 1;
        point_at(e, fmin(e->along[e->npoints - 1], e->at + e->speed * seconds * scale), &out[0], &out[1], &out[2]);
    }
    pthread_mutex_unlock(&lock);
    jdoubleArray array = (*env)->NewDoubleArray(env, 3);
    (*env)->SetDoubleArrayRegion(env, array, 0, 3, out);
    return array;
}

JNIEXPORT void JNICALL Java_com_syvenex_NativeBridge_poll(JNIEnv *env, jclass bridge, jlong handle) {
    Engine *e = E(handle);
    pthread_mutex_lock(&lock);
    /* Three off-route fixes in a row: a new route from the last fix to the destination. */
    int reroute = e->status == S_NAVIGATING && e->off_count >= 3 && !e->rerouting && e->npoints >= 2;
    char *url = NULL;
    if (reroute) {
        e->rerouting = 1;
        double *end = e->coords + 2 * (e->npoints - 1);
        url = route_url(e, e->profile, e->lat, e->lon, end[0], end[1]);
    }
    pthread_mutex_unlock(&lock);
    if (reroute && !send(env, e, K_REROUTE, NULL, url, ROUTE_DEADLINE_MS, ROUTE_LIMIT)) {
        pthread_mutex_lock(&lock);
        e->rerouting = 0;
        pthread_mutex_unlock(&lock);
    }
}

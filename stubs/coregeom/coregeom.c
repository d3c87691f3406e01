/*
 * Stand-in for the native coregeom geometry engine (libcoregeom.so).
 *
 * This is not a geometry engine. It is a plain engine that lets the game's own Java code
 * (com.veldadex.coregeom.wrapper.coregeomJNI and its callers) play a level end to end: a square
 * grid of nodes, lines dragged from node to node, points tapped on nodes or where lines cross,
 * a goal check, undo and redo, and a display list for GMRender. Every constant getter returns 0,
 * so each enum below counts from 0 in the order the Java wrapper classes declare it.
 *
 * Task format (the stand-in's own; the decode functions read it, encodeTaskWithUndoListCnt
 * writes it). Statements are separated by ';' or new lines, words and numbers by blanks.
 * Coordinates are grid units: node (0,0) is the top-left node, x grows right and y down.
 *     grid N                  N x N nodes, 0..N-1 on each axis (N >= 2, required)
 *     point X Y               a given point
 *     line X1 Y1 X2 Y2        a given line: the straight stroke between two nodes
 *     goal point X Y          a point to construct
 *     goal line X1 Y1 X2 Y2   a line to construct (either direction)
 *     made point X Y          a point the player constructed; read and written only with the
 *     made line X1 Y1 X2 Y2   UNDO_PLUS_CONSTRUCTED (or UNDO_PLUS_EXPLORE_MODE) mask
 * Example: "grid 5; point 1 2; point 3 2; goal line 1 2 3 2". The level is solved (OneSolution)
 * once every goal object exists among the given and constructed objects.
 *
 * Input comes in view units (dp). A tap within TOUCH of a node, or of a crossing of two lines,
 * makes a point there; a drag from a node to another node makes a line. Messages (need-display,
 * undo and redo status, task status) queue first in, first out; redraw, the pops and the queries
 * never queue one. Popped figures are heap copies the Java side frees. setStyleFile takes the
 * text of res/raw/figure_styles.xml: one <style name="..."/> per kind of figure with the
 * attributes color, border (#AARRGGBB or #RRGGBB), radius, width, borderWidth, size (dp),
 * dash and font; whatever it lacks keeps the defaults below.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <locale.h>
#include <math.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define J(name) Java_com_veldadex_coregeom_wrapper_coregeomJNI_##name
#define MAXO 64        /* given, goal and made objects, each */
#define QMAX 64        /* queued messages */
#define EPS 1e-4       /* grid units */
#define TOUCH 24.0     /* dp */

/* GameObjectType, Message (the ones sent), SolutionCount, UndoStatus, MoveState */
enum { T_EMPTY, T_LINE, T_ARC, T_POINT, T_LABEL };
enum { M_UNDO = 0, M_REDO = 1, M_TASK = 3, M_DISPLAY = 12 };
enum { NO_SOLUTION, ONE_SOLUTION };
enum { UNDO_UNDEFINED, UNDO_TASK, UNDO_PLUS_CONSTRUCTED };
enum { BEGAN, CHANGED, ENDED };

typedef struct { double x, y; } Coord;
typedef struct { jshort r, g, b, a; } Color;
typedef struct { int kind; } GameFigure;
typedef struct { GameFigure base; Coord coord; Color color, border; double radius, borderWidth; } GamePoint;
typedef struct { GameFigure base; Coord start, end; Color color, back; double width, backWidth; char dash[16]; } GameLine;
typedef struct {
    GameFigure base; Coord center; Color color, back;
    double radius, startAngle, endAngle, width, backWidth; int clockwise, circle; char dash[16];
} GameArc;
typedef struct { Coord coord; Color color; double size; char text[8], font[32]; } GameLabel;
typedef struct { int message, value; } MessageInfo;
typedef struct { int type; union { GamePoint p; GameLine l; GameArc a; GameLabel t; } u; } Item;

typedef struct { Color color, border; double radius, width, borderWidth, size; char dash[16], font[32]; } Style;
enum { S_NODE, S_POINT, S_NEWPOINT, S_LINE, S_NEWLINE, S_PREVIEW, S_LABEL, NSTYLE };
static const char *styleNames[NSTYLE] = { "node", "point", "newPoint", "line", "newLine", "preview", "label" };
static const Style defaultStyles[NSTYLE] = {
    { { 176, 176, 176, 255 }, { 0, 0, 0, 0 }, 3, 0, 0, 0, "", "" },
    { { 38, 50, 56, 255 }, { 255, 255, 255, 255 }, 6, 0, 2, 0, "", "" },
    { { 30, 136, 229, 255 }, { 255, 255, 255, 255 }, 6, 0, 2, 0, "", "" },
    { { 38, 50, 56, 255 }, { 0, 0, 0, 0 }, 0, 3, 0, 0, "", "" },
    { { 30, 136, 229, 255 }, { 0, 0, 0, 0 }, 0, 3, 0, 0, "", "" },
    { { 30, 136, 229, 128 }, { 0, 0, 0, 0 }, 0, 3, 0, 0, "6 4", "" },
    { { 38, 50, 56, 255 }, { 0, 0, 0, 0 }, 0, 0, 0, 17, "", "" },
};

typedef struct { int line; double x1, y1, x2, y2; } Obj;   /* a point uses x1, y1 */
typedef struct { Obj o[MAXO]; int n; } List;

typedef struct {
    int n;                          /* grid size; 0 when no task is loaded */
    List given, goal, made;         /* made.n is the undo position ... */
    int top;                        /* ... and top the redo end */
    int dragging, preview;
    double sx, sy, px, py;          /* drag start node, preview end (grid units) */
    double w, h, s, ox, oy;         /* view size; view = o + grid * s */
    double lastX, lastY, lastScale;
    int tool, undoSent, redoSent, statusSent;
    MessageInfo q[QMAX];
    int qHead, qCount;
    Item *list;
    int listCount, listCap, cursor, current;
    Style styles[NSTYLE];
} Engine;

#define ENG ((Engine *)(intptr_t)self)
#define COORD(p) ((Coord *)(intptr_t)(p))

/* ---- numbers are read and written in the C locale, whatever locale the JVM set ---- */

static locale_t cLocale(void)
{
    static locale_t c;
    if (!c)
        c = newlocale(LC_NUMERIC_MASK, "C", (locale_t)0);
    return uselocale(c);
}

/* ---- messages ---- */

static void push(Engine *e, int message, int value)
{
    if (e->qCount == QMAX)
        return;
    e->q[(e->qHead + e->qCount++) % QMAX] = (MessageInfo){ message, value };
}

/* ---- geometry of the task ---- */

static int near(double x1, double y1, double x2, double y2)
{
    return fabs(x1 - x2) < EPS && fabs(y1 - y2) < EPS;
}

static int same(const Obj *a, const Obj *b)
{
    if (a->line != b->line)
        return 0;
    if (!a->line)
        return near(a->x1, a->y1, b->x1, b->y1);
    return (near(a->x1, a->y1, b->x1, b->y1) && near(a->x2, a->y2, b->x2, b->y2))
        || (near(a->x1, a->y1, b->x2, b->y2) && near(a->x2, a->y2, b->x1, b->y1));
}

static int exists(const Engine *e, const Obj *o)
{
    int i;
    for (i = 0; i < e->given.n; i++)
        if (same(&e->given.o[i], o))
            return 1;
    for (i = 0; i < e->made.n; i++)
        if (same(&e->made.o[i], o))
            return 1;
    return 0;
}

static int status(const Engine *e)
{
    int i;
    for (i = 0; i < e->goal.n; i++)
        if (!exists(e, &e->goal.o[i]))
            return NO_SOLUTION;
    return e->goal.n > 0 ? ONE_SOLUTION : NO_SOLUTION;
}

/* The i-th of the given objects followed by the constructed ones. */
static const Obj *object(const Engine *e, int i)
{
    return i < e->given.n ? &e->given.o[i] : &e->made.o[i - e->given.n];
}

/* Where the two strokes cross, if they do. */
static int cross(const Obj *a, const Obj *b, double *x, double *y)
{
    double dx1 = a->x2 - a->x1, dy1 = a->y2 - a->y1, dx2 = b->x2 - b->x1, dy2 = b->y2 - b->y1;
    double d = dx1 * dy2 - dy1 * dx2, t, u;
    if (fabs(d) < EPS * EPS)
        return 0;
    t = ((b->x1 - a->x1) * dy2 - (b->y1 - a->y1) * dx2) / d;
    u = ((b->x1 - a->x1) * dy1 - (b->y1 - a->y1) * dx1) / d;
    if (t < -EPS || t > 1 + EPS || u < -EPS || u > 1 + EPS)
        return 0;
    *x = a->x1 + t * dx1;
    *y = a->y1 + t * dy1;
    return 1;
}

static void consider(double x, double y, double gx, double gy, double *best, double *bx, double *by)
{
    double d = hypot(x - gx, y - gy);
    if (d < *best) {
        *best = d;
        *bx = x;
        *by = y;
    }
}

/* The node (and, with crossings, the line crossing) nearest to the view point c within TOUCH. */
static int snap(const Engine *e, const Coord *c, int crossings, double *bx, double *by)
{
    double gx = (c->x - e->ox) / e->s, gy = (c->y - e->oy) / e->s, best = TOUCH / e->s, x, y;
    const Obj *lines[2 * MAXO];
    int i, j, n = 0;
    if (e->n < 2)
        return 0;
    consider(fmin(fmax(round(gx), 0), e->n - 1), fmin(fmax(round(gy), 0), e->n - 1), gx, gy, &best, bx, by);
    for (i = 0; crossings && i < e->given.n + e->made.n; i++) {
        const Obj *o = object(e, i);
        if (o->line)
            lines[n++] = o;
    }
    for (i = 0; i < n; i++)
        for (j = i + 1; j < n; j++)
            if (cross(lines[i], lines[j], &x, &y))
                consider(x, y, gx, gy, &best, bx, by);
    return best < TOUCH / e->s;
}

/* ---- state changes ---- */

static void fit(Engine *e)
{
    int n = e->n < 2 ? 2 : e->n;
    e->s = fmin(e->w, e->h) / n;
    e->ox = (e->w - (n - 1) * e->s) / 2;
    e->oy = (e->h - (n - 1) * e->s) / 2;
}

/* After a construction, undo, redo, restart or load: redraw and report what changed. */
static void changed(Engine *e)
{
    int undo = e->made.n > 0, redo = e->top > e->made.n, st = status(e);
    push(e, M_DISPLAY, 0);
    if (undo != e->undoSent)
        push(e, M_UNDO, e->undoSent = undo);
    if (redo != e->redoSent)
        push(e, M_REDO, e->redoSent = redo);
    if (st != e->statusSent)
        push(e, M_TASK, e->statusSent = st);
}

/* Adds a construction unless it exists already; drops the redo list. */
static int put(Engine *e, Obj o)
{
    if (exists(e, &o) || e->made.n == MAXO)
        return 0;
    e->made.o[e->made.n++] = o;
    e->top = e->made.n;
    return 1;
}

static void reset(Engine *e)
{
    e->n = e->given.n = e->goal.n = e->made.n = e->top = 0;
    e->dragging = e->preview = 0;
    e->listCount = e->cursor = 0;
    e->current = -1;
    e->undoSent = e->redoSent = -1;   /* a load always reports undo and redo */
    e->statusSent = NO_SOLUTION;
}

static int statement(Engine *e, const char *p, int withMade)
{
    char word[8];
    List *l = &e->given;
    Obj o = { 0 };
    int n, count;
    if (sscanf(p, "%7s%n", word, &n) < 1)
        return 1;   /* blank */
    p += n;
    if (!strcmp(word, "grid"))
        return sscanf(p, "%d", &e->n) == 1 && e->n >= 2;
    if (!strcmp(word, "goal") || !strcmp(word, "made")) {
        l = word[0] == 'g' ? &e->goal : &e->made;
        if (sscanf(p, "%7s%n", word, &n) < 1)
            return 0;
        p += n;
    }
    o.line = !strcmp(word, "line");
    if (!o.line && strcmp(word, "point"))
        return 0;
    count = sscanf(p, "%lf %lf %lf %lf", &o.x1, &o.y1, &o.x2, &o.y2);
    if (count != (o.line ? 4 : 2))
        return 0;
    if (l == &e->made && !withMade)
        return 1;
    if (l->n < MAXO)
        l->o[l->n++] = o;
    return 1;
}

static jboolean decode(JNIEnv *env, Engine *e, jstring code, int mask)
{
    locale_t old = cLocale();
    char *text, *st, *save;
    const char *chars;
    int ok = code != NULL;
    reset(e);
    if (ok) {
        chars = (*env)->GetStringUTFChars(env, code, NULL);
        text = strdup(chars);
        (*env)->ReleaseStringUTFChars(env, code, chars);
        for (st = strtok_r(text, ";\n", &save); ok && st; st = strtok_r(NULL, ";\n", &save))
            ok = statement(e, st, mask >= UNDO_PLUS_CONSTRUCTED);
        free(text);
    }
    if (!ok || e->n < 2) {
        reset(e);
        ok = 0;
    }
    e->top = e->made.n;
    uselocale(old);
    fit(e);
    changed(e);
    return ok;
}

static void emit(char **buf, size_t *len, const char *fmt, ...)
{
    va_list ap;
    int n;
    va_start(ap, fmt);
    n = vsnprintf(NULL, 0, fmt, ap);
    va_end(ap);
    *buf = realloc(*buf, *len + n + 1);
    va_start(ap, fmt);
    vsnprintf(*buf + *len, n + 1, fmt, ap);
    va_end(ap);
    *len += n;
}

static void writeList(char **buf, size_t *len, const char *prefix, const List *l)
{
    int i;
    for (i = 0; i < l->n; i++) {
        const Obj *o = &l->o[i];
        if (o->line)
            emit(buf, len, "; %sline %.10g %.10g %.10g %.10g", prefix, o->x1, o->y1, o->x2, o->y2);
        else
            emit(buf, len, "; %spoint %.10g %.10g", prefix, o->x1, o->y1);
    }
}

/* ---- stylesheet ---- */

static const char *attr(const char *tag, const char *end, const char *name)
{
    char key[24];
    const char *v;
    snprintf(key, sizeof key, " %s=\"", name);
    v = strstr(tag, key);
    return v && v < end ? v + strlen(key) : NULL;
}

static void readColor(const char *v, Color *c)
{
    char *stop;
    unsigned long x;
    if (!v || *v != '#')
        return;
    x = strtoul(v + 1, &stop, 16);
    if (stop - v == 7)
        x |= 0xFF000000UL;
    *c = (Color){ x >> 16 & 255, x >> 8 & 255, x & 255, x >> 24 & 255 };
}

static void readNumber(const char *v, double *d)
{
    if (v)
        *d = strtod(v, NULL);
}

static void readText(const char *v, char *dst, int size)
{
    int k;
    for (k = 0; v && v[k] && v[k] != '"' && k < size - 1; k++)
        dst[k] = v[k];
    if (v)
        dst[k] = 0;
}

static void readStyles(Style *styles, const char *text)
{
    int i;
    for (i = 0; i < NSTYLE; i++) {
        char key[32];
        const char *tag, *end;
        Style *s = &styles[i];
        snprintf(key, sizeof key, "name=\"%s\"", styleNames[i]);
        if (!(tag = strstr(text, key)) || !(end = strchr(tag, '>')))
            continue;
        while (tag > text && *tag != '<')
            tag--;
        readColor(attr(tag, end, "color"), &s->color);
        readColor(attr(tag, end, "border"), &s->border);
        readNumber(attr(tag, end, "radius"), &s->radius);
        readNumber(attr(tag, end, "width"), &s->width);
        readNumber(attr(tag, end, "borderWidth"), &s->borderWidth);
        readNumber(attr(tag, end, "size"), &s->size);
        readText(attr(tag, end, "dash"), s->dash, sizeof s->dash);
        readText(attr(tag, end, "font"), s->font, sizeof s->font);
    }
}

/* ---- display list ---- */

static Item *add(Engine *e, int type)
{
    Item *it;
    if (e->listCount == e->listCap) {
        e->listCap = e->listCap ? 2 * e->listCap : 256;
        e->list = realloc(e->list, e->listCap * sizeof(Item));
    }
    it = &e->list[e->listCount++];
    memset(it, 0, sizeof *it);
    it->type = type;
    return it;
}

static void addPoint(Engine *e, double x, double y, const Style *s)
{
    GamePoint *p = &add(e, T_POINT)->u.p;
    p->base.kind = T_POINT;
    p->coord = (Coord){ e->ox + x * e->s, e->oy + y * e->s };
    p->color = s->color;
    p->border = s->border;
    p->radius = s->radius;
    p->borderWidth = s->borderWidth;
}

static void addLine(Engine *e, double x1, double y1, double x2, double y2, const Style *s)
{
    GameLine *l = &add(e, T_LINE)->u.l;
    l->base.kind = T_LINE;
    l->start = (Coord){ e->ox + x1 * e->s, e->oy + y1 * e->s };
    l->end = (Coord){ e->ox + x2 * e->s, e->oy + y2 * e->s };
    l->color = s->color;
    l->back = s->border;
    l->width = s->width;
    l->backWidth = s->borderWidth;
    strcpy(l->dash, s->dash);
}

static void addLabel(Engine *e, double x, double y, int k)
{
    const Style *s = &e->styles[S_LABEL];
    GameLabel *t = &add(e, T_LABEL)->u.t;
    t->coord = (Coord){ e->ox + x * e->s + 8, e->oy + y * e->s - s->size - 4 };
    t->color = s->color;
    t->size = s->size;
    snprintf(t->text, sizeof t->text, k < 26 ? "%c" : "%c%d", 'A' + k % 26, k / 26);
    strcpy(t->font, s->font);
}

static void redraw(Engine *e)
{
    int i, k, x, y;
    e->listCount = e->cursor = 0;
    e->current = -1;
    for (y = 0; y < e->n; y++)
        for (x = 0; x < e->n; x++)
            addPoint(e, x, y, &e->styles[S_NODE]);
    for (i = 0; i < e->given.n + e->made.n; i++) {
        const Obj *o = object(e, i);
        if (o->line)
            addLine(e, o->x1, o->y1, o->x2, o->y2, &e->styles[i < e->given.n ? S_LINE : S_NEWLINE]);
    }
    if (e->preview)
        addLine(e, e->sx, e->sy, e->px, e->py, &e->styles[S_PREVIEW]);
    for (i = 0, k = 0; i < e->given.n + e->made.n; i++) {
        const Obj *o = object(e, i);
        if (!o->line) {
            addPoint(e, o->x1, o->y1, &e->styles[i < e->given.n ? S_POINT : S_NEWPOINT]);
            addLabel(e, o->x1, o->y1, k++);
        }
    }
    add(e, T_EMPTY);
}

static void *copyCurrent(Engine *e, int type, size_t size)
{
    void *copy;
    if (e->current < 0 || e->list[e->current].type != type)
        return NULL;
    copy = malloc(size);
    memcpy(copy, &e->list[e->current].u, size);
    return copy;
}

/* ---- JNI: values, colours, popped objects ---- */

#define GETTER(ret, name, T, expr) \
    JNIEXPORT ret JNICALL J(name)(JNIEnv *env, jclass c, jlong p, jobject o) { T *f = (T *)(intptr_t)p; return expr; }
#define ADDR(x) ((jlong)(intptr_t)&(x))
#define STR(x) ((*env)->NewStringUTF(env, x))
#define FREE(name) JNIEXPORT void JNICALL J(name)(JNIEnv *env, jclass c, jlong p) { free((void *)(intptr_t)p); }
#define UPCAST(name) JNIEXPORT jlong JNICALL J(name)(JNIEnv *env, jclass c, jlong p) { return p; }
#define ZERO(name) JNIEXPORT jint JNICALL J(name)(JNIEnv *env, jclass c) { return 0; }

GETTER(jdouble, GameCoordinate_1x_1get, Coord, f->x)
GETTER(jdouble, GameCoordinate_1y_1get, Coord, f->y)
JNIEXPORT void JNICALL J(GameCoordinate_1x_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jdouble v) { COORD(p)->x = v; }
JNIEXPORT void JNICALL J(GameCoordinate_1y_1set)(JNIEnv *env, jclass c, jlong p, jobject o, jdouble v) { COORD(p)->y = v; }
JNIEXPORT jlong JNICALL J(new_1GameCoordinate_1_1SWIG_10)(JNIEnv *env, jclass c) { return (jlong)(intptr_t)calloc(1, sizeof(Coord)); }
FREE(delete_1GameCoordinate)

GETTER(jint, MessageInfo_1message_1get, MessageInfo, f->message)
GETTER(jint, MessageInfo_1value_1get, MessageInfo, f->value)
JNIEXPORT jlong JNICALL J(new_1MessageInfo)(JNIEnv *env, jclass c) { return (jlong)(intptr_t)calloc(1, sizeof(MessageInfo)); }
FREE(delete_1MessageInfo)

/* Every figure starts with its GameFigure, so the upcast is the same address and free() fits. */
FREE(delete_1GameFigure)
UPCAST(GamePoint_1SWIGUpcast)
UPCAST(GameLine_1SWIGUpcast)
UPCAST(GameArc_1SWIGUpcast)

GETTER(jlong, GamePoint_1coord_1get, GamePoint, ADDR(f->coord))
GETTER(jlong, GamePoint_1color_1get, GamePoint, ADDR(f->color))
GETTER(jlong, GamePoint_1borderColor_1get, GamePoint, ADDR(f->border))
GETTER(jdouble, GamePoint_1radius_1get, GamePoint, f->radius)
GETTER(jdouble, GamePoint_1borderWidth_1get, GamePoint, f->borderWidth)
FREE(delete_1GamePoint)

GETTER(jlong, GameLine_1startCoord_1get, GameLine, ADDR(f->start))
GETTER(jlong, GameLine_1endCoord_1get, GameLine, ADDR(f->end))
GETTER(jlong, GameLine_1color_1get, GameLine, ADDR(f->color))
GETTER(jstring, GameLine_1dash_1get, GameLine, STR(f->dash))
GETTER(jdouble, GameLine_1width_1get, GameLine, f->width)
GETTER(jlong, GameLine_1backColor_1get, GameLine, ADDR(f->back))
GETTER(jdouble, GameLine_1backWidth_1get, GameLine, f->backWidth)
FREE(delete_1GameLine)

/* The stand-in never draws arcs; the getters are here because the wrapper declares them. */
GETTER(jlong, GameArc_1centerCoord_1get, GameArc, ADDR(f->center))
GETTER(jdouble, GameArc_1radius_1get, GameArc, f->radius)
GETTER(jdouble, GameArc_1startAngle_1get, GameArc, f->startAngle)
GETTER(jdouble, GameArc_1endAngle_1get, GameArc, f->endAngle)
GETTER(jboolean, GameArc_1clockwise_1get, GameArc, f->clockwise != 0)
GETTER(jboolean, GameArc_1circle_1get, GameArc, f->circle != 0)
GETTER(jlong, GameArc_1color_1get, GameArc, ADDR(f->color))
GETTER(jstring, GameArc_1dash_1get, GameArc, STR(f->dash))
GETTER(jdouble, GameArc_1width_1get, GameArc, f->width)
GETTER(jlong, GameArc_1backColor_1get, GameArc, ADDR(f->back))
GETTER(jdouble, GameArc_1backWidth_1get, GameArc, f->backWidth)
FREE(delete_1GameArc)

GETTER(jlong, GameLabel_1coord_1get, GameLabel, ADDR(f->coord))
GETTER(jstring, GameLabel_1text_1get, GameLabel, STR(f->text))
GETTER(jlong, GameLabel_1fontColor_1get, GameLabel, ADDR(f->color))
GETTER(jstring, GameLabel_1fontName_1get, GameLabel, STR(f->font))
GETTER(jdouble, GameLabel_1fontSize_1get, GameLabel, f->size)
FREE(delete_1GameLabel)

GETTER(jshort, GMColor_1getRed, Color, f->r)
GETTER(jshort, GMColor_1getGreen, Color, f->g)
GETTER(jshort, GMColor_1getBlue, Color, f->b)
GETTER(jshort, GMColor_1getAlpha, Color, f->a)
GETTER(jboolean, GMColor_1isValid, Color, f != NULL)

JNIEXPORT jstring JNICALL J(GMColor_1toString)(JNIEnv *env, jclass c, jlong p, jobject o)
{
    Color *f = (Color *)(intptr_t)p;
    char s[16];
    snprintf(s, sizeof s, "#%02X%02X%02X%02X", f->a, f->r, f->g, f->b);
    return STR(s);
}

/* Colours are only ever handed out borrowed, inside their figure: nothing to free. */
JNIEXPORT void JNICALL J(delete_1GMColor)(JNIEnv *env, jclass c, jlong p) { }

/* ---- JNI: the game control ---- */

#define CTL(ret, name, ...) JNIEXPORT ret JNICALL J(GMGameControl_1##name)(JNIEnv *env, jclass c, jlong self, jobject selfObj, ##__VA_ARGS__)

JNIEXPORT jlong JNICALL J(GMGameControl_1create_1_1SWIG_13)(JNIEnv *env, jclass c, jint geometry, jdouble w, jdouble h)
{
    Engine *e = calloc(1, sizeof(Engine));
    memcpy(e->styles, defaultStyles, sizeof defaultStyles);
    e->w = w;
    e->h = h;
    reset(e);
    fit(e);
    return (jlong)(intptr_t)e;
}

JNIEXPORT void JNICALL J(delete_1GMGameControl)(JNIEnv *env, jclass c, jlong self)
{
    free(ENG->list);
    free(ENG);
}

CTL(void, setViewSize_1_1SWIG_11, jdouble w, jdouble h)
{
    ENG->w = w;
    ENG->h = h;
    fit(ENG);
    push(ENG, M_DISPLAY, 0);
}

CTL(jboolean, setStyleFile, jstring text, jint playMode)
{
    locale_t old;
    const char *chars;
    if (!text)
        return JNI_FALSE;
    old = cLocale();
    chars = (*env)->GetStringUTFChars(env, text, NULL);
    readStyles(ENG->styles, chars);
    (*env)->ReleaseStringUTFChars(env, text, chars);
    uselocale(old);
    return JNI_TRUE;
}

CTL(jint, getToolType) { return ENG->tool; }
CTL(void, setToolType, jint tool) { ENG->tool = tool; }

CTL(jboolean, decodeGeomTask, jstring code, jint mask) { return decode(env, ENG, code, mask); }
CTL(jboolean, decodeMiniGeomTask_1_1SWIG_11, jstring code, jint mask) { return decode(env, ENG, code, mask); }
CTL(jboolean, decodeXSectionTask, jstring code) { return decode(env, ENG, code, UNDO_TASK); }

CTL(jstring, encodeTaskWithUndoListCnt_1_1SWIG_11, jint mask)
{
    Engine *e = ENG;
    locale_t old = cLocale();
    char *buf = NULL;
    size_t len = 0;
    jstring result;
    emit(&buf, &len, "grid %d", e->n);
    writeList(&buf, &len, "", &e->given);
    writeList(&buf, &len, "goal ", &e->goal);
    if (mask >= UNDO_PLUS_CONSTRUCTED)
        writeList(&buf, &len, "made ", &e->made);
    uselocale(old);
    result = STR(buf);
    free(buf);
    return result;
}

CTL(void, tapped, jlong cp, jobject co)
{
    Obj o = { 0 };
    if (snap(ENG, COORD(cp), 1, &o.x1, &o.y1) && put(ENG, o))
        changed(ENG);
}

CTL(void, move, jlong cp, jobject co, jint state)
{
    Engine *e = ENG;
    Coord *p = COORD(cp);
    Obj o = { .line = 1 };
    if (state == BEGAN) {
        e->dragging = snap(e, p, 0, &e->sx, &e->sy);
        return;
    }
    if (!e->dragging)
        return;
    e->preview = state == CHANGED;
    e->px = (p->x - e->ox) / e->s;
    e->py = (p->y - e->oy) / e->s;
    if (state == ENDED) {
        e->dragging = 0;
        o.x1 = e->sx;
        o.y1 = e->sy;
        if (snap(e, p, 0, &o.x2, &o.y2) && !near(o.x1, o.y1, o.x2, o.y2) && put(e, o)) {
            changed(e);
            return;
        }
    }
    push(e, M_DISPLAY, 0);
}

/* The centre arrives as an absolute position; each step moves the field by its change. */
CTL(void, moveField, jlong cp, jobject co, jint state)
{
    Engine *e = ENG;
    Coord *p = COORD(cp);
    if (state != BEGAN) {
        e->ox += p->x - e->lastX;
        e->oy += p->y - e->lastY;
        push(e, M_DISPLAY, 0);
    }
    e->lastX = p->x;
    e->lastY = p->y;
}

/* The scale is the ratio to the spread at BEGAN; BEGAN applies on its own (a wheel notch). */
CTL(void, scaleField, jdouble scale, jlong cp, jobject co, jint state)
{
    Engine *e = ENG;
    Coord *p = COORD(cp);
    double f;
    if (!isfinite(scale) || scale <= 0)
        return;
    if (state == BEGAN)
        e->lastScale = 1;
    f = scale / e->lastScale;
    e->lastScale = scale;
    e->s *= f;
    e->ox = p->x - (p->x - e->ox) * f;
    e->oy = p->y - (p->y - e->oy) * f;
    push(e, M_DISPLAY, 0);
}

CTL(void, rotateField, jdouble angle, jlong cp, jobject co, jint state) { }
CTL(void, dragScale, jlong cp, jobject co, jint state) { }

CTL(void, redrawGameObjects) { redraw(ENG); }

CTL(jint, popGameObject)
{
    Engine *e = ENG;
    if (e->cursor >= e->listCount) {
        e->current = -1;
        return T_EMPTY;
    }
    e->current = e->cursor++;
    return e->list[e->current].type;
}

CTL(jlong, popGamePointObject) { return (jlong)(intptr_t)copyCurrent(ENG, T_POINT, sizeof(GamePoint)); }
CTL(jlong, popGameLineObject) { return (jlong)(intptr_t)copyCurrent(ENG, T_LINE, sizeof(GameLine)); }
CTL(jlong, popGameArcObject) { return (jlong)(intptr_t)copyCurrent(ENG, T_ARC, sizeof(GameArc)); }
CTL(jlong, popGameLabelObject) { return (jlong)(intptr_t)copyCurrent(ENG, T_LABEL, sizeof(GameLabel)); }

CTL(jboolean, popGameMessage, jlong mp, jobject mo)
{
    Engine *e = ENG;
    if (!e->qCount)
        return JNI_FALSE;
    *(MessageInfo *)(intptr_t)mp = e->q[e->qHead];
    e->qHead = (e->qHead + 1) % QMAX;
    e->qCount--;
    return JNI_TRUE;
}

CTL(void, restart)
{
    ENG->made.n = ENG->top = 0;
    ENG->dragging = ENG->preview = 0;
    changed(ENG);
}

/* Constructs whatever goal objects are missing, one undo step each. */
CTL(void, showSolution)
{
    int i, any = 0;
    for (i = 0; i < ENG->goal.n; i++)
        any |= put(ENG, ENG->goal.o[i]);
    if (any)
        changed(ENG);
}

CTL(jint, getTaskStatus) { return status(ENG); }
CTL(jboolean, isCanRedo) { return ENG->top > ENG->made.n; }
CTL(jboolean, isCanUndo) { return ENG->made.n > 0; }

CTL(void, redo)
{
    if (ENG->top > ENG->made.n) {
        ENG->made.n++;
        changed(ENG);
    }
}

CTL(void, undo)
{
    if (ENG->made.n > 0) {
        ENG->made.n--;
        changed(ENG);
    }
}

/* Each enum's first value; the Java wrappers number the rest upward from it. */
ZERO(GameEmptyType_1get)
ZERO(MoveStateBegan_1get)
ZERO(GMNoSolution_1get)
ZERO(GTUndefined_1get)
ZERO(GMPlayMode_1get)
ZERO(GMUndoUndefined_1get)
ZERO(GameMessageDidChangeUndoStatus_1get)

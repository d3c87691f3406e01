package com.veldadex.pythagorea.models.realm;

import android.os.Build;

import com.google.gson.annotations.Expose;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.util.RealmLogKt;
import com.veldadex.pythagorea60.R;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_LevelResultWithDeviceInfoRealmProxyInterface;

import java.util.Date;
import java.util.Locale;

@Metadata(d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b*\b\u0016\u0018\0 62\u00020\u00012\u00020\u0002:\u00016B\u001f\b\u0016\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tB?\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u000b\u0012\n\b\u0002\u0010\u0005\u001a\u0004\u0018\u00010\u0006\u0012\n\b\u0002\u0010\f\u001a\u0004\u0018\u00010\r\u0012\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\u000b\u0012\b\b\u0002\u0010\u000f\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\u0010R\u001e\u0010\u000f\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u001e\u0010\u001a\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001b\u0010\u0012\"\u0004\b\u001c\u0010\u0014R \u0010\f\u001a\u0004\u0018\u00010\r8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001e\u0010!\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\"\u0010\u0012\"\u0004\b#\u0010\u0014R \u0010\u000e\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b$\u0010\u0012\"\u0004\b%\u0010\u0014R\u001e\u0010&\u001a\u00020\u000b8\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b'\u0010\u0012\"\u0004\b(\u0010\u0014R\u001e\u0010)\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010\u0012\"\u0004\b+\u0010\u0014R \u0010\n\u001a\u0004\u0018\u00010\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b,\u0010\u0012\"\u0004\b-\u0010\u0014R\"\u0010\u0005\u001a\u0004\u0018\u00010\u00068\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0010\n\u0002\u00102\u001a\u0004\b.\u0010/\"\u0004\b0\u00101R\u001e\u00103\u001a\u00020\u000b8\u0006@\u0006X\u0087\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b4\u0010\u0012\"\u0004\b5\u0010\u0014\u00a8\u00067", d2 = {"Lcom/veldadex/pythagorea/models/realm/LevelResultWithDeviceInfo;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "levelResult", "Lcom/veldadex/pythagorea/models/realm/LevelResult;", "orientation", "", "resourcesService", "Lcom/veldadex/pythagorea/services/IResourcesService;", "(Lcom/veldadex/pythagorea/models/realm/LevelResult;ILcom/veldadex/pythagorea/services/IResourcesService;)V", "level_id", "", "date", "Ljava/util/Date;", "gmt", "app", "(Ljava/lang/String;Ljava/lang/Integer;Ljava/util/Date;Ljava/lang/String;Ljava/lang/String;)V", "getApp", "()Ljava/lang/String;", "setApp", "(Ljava/lang/String;)V", "app_family", "getApp_family", "()I", "setApp_family", "(I)V", "app_version", "getApp_version", "setApp_version", "getDate", "()Ljava/util/Date;", "setDate", "(Ljava/util/Date;)V", "device", "getDevice", "setDevice", "getGmt", "setGmt", "id", "getId", "setId", "lang", "getLang", "setLang", "getLevel_id", "setLevel_id", "getOrientation", "()Ljava/lang/Integer;", "setOrientation", "(Ljava/lang/Integer;)V", "Ljava/lang/Integer;", "os_version", "getOs_version", "setOs_version", "Companion", "app_TG_playRelease"}, mv = {1, 1, 13})
public class LevelResultWithDeviceInfo extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_LevelResultWithDeviceInfoRealmProxyInterface {
  @Expose
  private String app;

  @Expose
  private int app_family;

  @Expose
  private String app_version;

  @Expose
  private Date date;

  @Expose
  private String device;

  @Expose
  private String gmt;

  private String id;

  @Expose
  private String lang;

  @Expose
  private String level_id;

  @Expose
  private Integer orientation;

  @Expose
  private String os_version;

  private static final int APP_NAME = R.string.project_name;

  private static final int ANDROID_APP_FAMILY = 3;

  public static final Companion Companion = new Companion(null);

  public LevelResultWithDeviceInfo() {
    this(null, null, null, null, null, 31, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }

  public LevelResultWithDeviceInfo(LevelResult levelResult, int orientation, ResourcesService resourcesService) {
    this(levelResult.getLevelId(), Integer.valueOf(orientation), levelResult.getDate(), levelResult.getEncodedSolution(), resourcesService.getString(R.string.project_name));
    Intrinsics.checkParameterIsNotNull(levelResult, "levelResult");
    Intrinsics.checkParameterIsNotNull(resourcesService, "resourcesService");
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }

  public LevelResultWithDeviceInfo(String levelId, Integer orientation, Date date, String gmt, String app) {
    super();
    Intrinsics.checkParameterIsNotNull(app, "app");
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$level_id(levelId);
    realmSet$orientation(orientation);
    realmSet$date(date);
    realmSet$gmt(gmt);
    realmSet$app(app);
    realmSet$id(RealmLogKt.generateUuid());
    realmSet$app_family(ANDROID_APP_FAMILY);
    realmSet$app_version("2.10");
    realmSet$os_version(String.valueOf(Build.VERSION.SDK_INT));
    realmSet$device(Build.MODEL.toString());
    Locale locale = Locale.getDefault();
    Intrinsics.checkExpressionValueIsNotNull(locale, "Locale.getDefault()");
    String language = locale.getLanguage();
    Intrinsics.checkExpressionValueIsNotNull(language, "Locale.getDefault().language");
    realmSet$lang(language);
  }

  // Default-arguments constructor: each set bit in defaults replaces the matching argument with its default value.
  public LevelResultWithDeviceInfo(String levelId, Integer orientation, Date date, String gmt, String app, int defaults, DefaultConstructorMarker marker) {
    this((defaults & 1) != 0 ? null : levelId, (defaults & 2) != 0 ? null : orientation, (defaults & 4) != 0 ? null : date,
        (defaults & 8) == 0 ? gmt : null, (defaults & 0x10) != 0 ? "Unknown" : app);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }

  public final String getApp() {
    return realmGet$app();
  }

  public final int getApp_family() {
    return realmGet$app_family();
  }

  public final String getApp_version() {
    return realmGet$app_version();
  }

  public final Date getDate() {
    return realmGet$date();
  }

  public final String getDevice() {
    return realmGet$device();
  }

  public final String getGmt() {
    return realmGet$gmt();
  }

  @Override
  public String getId() {
    return realmGet$id();
  }

  public final String getLang() {
    return realmGet$lang();
  }

  public final String getLevel_id() {
    return realmGet$level_id();
  }

  public final Integer getOrientation() {
    return realmGet$orientation();
  }

  public final String getOs_version() {
    return realmGet$os_version();
  }

  @Override
  public String realmGet$app() {
    return this.app;
  }

  @Override
  public int realmGet$app_family() {
    return this.app_family;
  }

  @Override
  public String realmGet$app_version() {
    return this.app_version;
  }

  @Override
  public Date realmGet$date() {
    return this.date;
  }

  @Override
  public String realmGet$device() {
    return this.device;
  }

  @Override
  public String realmGet$gmt() {
    return this.gmt;
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$lang() {
    return this.lang;
  }

  @Override
  public String realmGet$level_id() {
    return this.level_id;
  }

  @Override
  public Integer realmGet$orientation() {
    return this.orientation;
  }

  @Override
  public String realmGet$os_version() {
    return this.os_version;
  }

  @Override
  public void realmSet$app(String app) {
    this.app = app;
  }

  @Override
  public void realmSet$app_family(int app_family) {
    this.app_family = app_family;
  }

  @Override
  public void realmSet$app_version(String app_version) {
    this.app_version = app_version;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$device(String device) {
    this.device = device;
  }

  @Override
  public void realmSet$gmt(String gmt) {
    this.gmt = gmt;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$lang(String lang) {
    this.lang = lang;
  }

  @Override
  public void realmSet$level_id(String level_id) {
    this.level_id = level_id;
  }

  @Override
  public void realmSet$orientation(Integer orientation) {
    this.orientation = orientation;
  }

  @Override
  public void realmSet$os_version(String os_version) {
    this.os_version = os_version;
  }

  public final void setApp(String app) {
    Intrinsics.checkParameterIsNotNull(app, "<set-?>");
    realmSet$app(app);
  }

  public final void setApp_family(int appFamily) {
    realmSet$app_family(appFamily);
  }

  public final void setApp_version(String appVersion) {
    Intrinsics.checkParameterIsNotNull(appVersion, "<set-?>");
    realmSet$app_version(appVersion);
  }

  public final void setDate(Date date) {
    realmSet$date(date);
  }

  public final void setDevice(String device) {
    Intrinsics.checkParameterIsNotNull(device, "<set-?>");
    realmSet$device(device);
  }

  public final void setGmt(String gmt) {
    realmSet$gmt(gmt);
  }

  @Override
  public void setId(String id) {
    Intrinsics.checkParameterIsNotNull(id, "<set-?>");
    realmSet$id(id);
  }

  public final void setLang(String lang) {
    Intrinsics.checkParameterIsNotNull(lang, "<set-?>");
    realmSet$lang(lang);
  }

  public final void setLevel_id(String levelId) {
    realmSet$level_id(levelId);
  }

  public final void setOrientation(Integer orientation) {
    realmSet$orientation(orientation);
  }

  public final void setOs_version(String osVersion) {
    Intrinsics.checkParameterIsNotNull(osVersion, "<set-?>");
    realmSet$os_version(osVersion);
  }

  @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"Lcom/veldadex/pythagorea/models/realm/LevelResultWithDeviceInfo$Companion;", "", "()V", "ANDROID_APP_FAMILY", "", "APP_NAME", "app_TG_playRelease"}, mv = {1, 1, 13})
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}

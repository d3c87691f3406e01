package com.veldadex.pythagorea.models.realm;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_LevelResultRealmProxyInterface;

import com.veldadex.pythagorea.util.RealmLogKt;

import java.util.Date;

@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B-\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0006\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\b\u0010\u001b\u001a\u00020\u0004H\u0016R\u001a\u0010\u0007\u001a\u00020\bX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR\u001a\u0010\u0006\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0003\u001a\u00020\u00048\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000f\"\u0004\b\u0013\u0010\u0011R\u001a\u0010\u0005\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u000f\"\u0004\b\u0015\u0010\u0011R\u001e\u0010\u0016\u001a\n\u0012\u0004\u0012\u00020\u0018\u0018\u00010\u00178\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0019\u0010\u001a\u00a8\u0006\u001c", d2 = {"Lcom/veldadex/pythagorea/models/realm/LevelResult;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "id", "", "levelId", "encodedSolution", "date", "Ljava/util/Date;", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/Date;)V", "getDate", "()Ljava/util/Date;", "setDate", "(Ljava/util/Date;)V", "getEncodedSolution", "()Ljava/lang/String;", "setEncodedSolution", "(Ljava/lang/String;)V", "getId", "setId", "getLevelId", "setLevelId", "progress", "Lio/realm/RealmResults;", "Lcom/veldadex/pythagorea/models/realm/Progress;", "getProgress", "()Lio/realm/RealmResults;", "toString", "app_TG_playRelease"}, mv = {1, 1, 13})
public class LevelResult extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_LevelResultRealmProxyInterface {
  private RealmResults<Progress> progress = null;
  private Date date;

  private String encodedSolution;

  private String id;

  private String levelId;

  public LevelResult() {
    this(null, null, null, null, 15, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }

  public LevelResult(String id, String levelId, String encodedSolution, Date date) {
    super();
    Intrinsics.checkParameterIsNotNull(id, "id");
    Intrinsics.checkParameterIsNotNull(levelId, "levelId");
    Intrinsics.checkParameterIsNotNull(encodedSolution, "encodedSolution");
    Intrinsics.checkParameterIsNotNull(date, "date");
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$id(id);
    realmSet$levelId(levelId);
    realmSet$encodedSolution(encodedSolution);
    realmSet$date(date);
  }

  // Default-arguments constructor: each set bit in defaults replaces the matching argument with its default value.
  public LevelResult(String id, String levelId, String encodedSolution, Date date, int defaults, DefaultConstructorMarker marker) {
    this((defaults & 1) != 0 ? RealmLogKt.generateUuid() : id, (defaults & 2) != 0 ? "" : levelId, (defaults & 4) != 0 ? "" : encodedSolution,
        (defaults & 8) != 0 ? new Date() : date);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }

  public final Date getDate() {
    return realmGet$date();
  }

  public final String getEncodedSolution() {
    return realmGet$encodedSolution();
  }

  @Override
  public String getId() {
    return realmGet$id();
  }

  public final String getLevelId() {
    return realmGet$levelId();
  }

  public final RealmResults<Progress> getProgress() {
    return realmGet$progress();
  }

  @Override
  public Date realmGet$date() {
    return this.date;
  }

  @Override
  public String realmGet$encodedSolution() {
    return this.encodedSolution;
  }

  @Override
  public String realmGet$id() {
    return this.id;
  }

  @Override
  public String realmGet$levelId() {
    return this.levelId;
  }

  public RealmResults realmGet$progress() {
    return this.progress;
  }

  @Override
  public void realmSet$date(Date date) {
    this.date = date;
  }

  @Override
  public void realmSet$encodedSolution(String encodedSolution) {
    this.encodedSolution = encodedSolution;
  }

  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }

  @Override
  public void realmSet$levelId(String levelId) {
    this.levelId = levelId;
  }

  public void realmSet$progress(RealmResults progress) {
    this.progress = progress;
  }

  public final void setDate(Date date) {
    Intrinsics.checkParameterIsNotNull(date, "<set-?>");
    realmSet$date(date);
  }

  public final void setEncodedSolution(String encodedSolution) {
    Intrinsics.checkParameterIsNotNull(encodedSolution, "<set-?>");
    realmSet$encodedSolution(encodedSolution);
  }

  @Override
  public void setId(String id) {
    Intrinsics.checkParameterIsNotNull(id, "<set-?>");
    realmSet$id(id);
  }

  public final void setLevelId(String levelId) {
    Intrinsics.checkParameterIsNotNull(levelId, "<set-?>");
    realmSet$levelId(levelId);
  }

  @Override
  public String toString() {
    return "LevelResult: { id : " + getId() + ", levelId : " + realmGet$levelId() + ", encodedSolution : " + realmGet$encodedSolution() + ", date : " + realmGet$date() + " }";
  }
}

package com.veldadex.pythagorea.models.realm;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.veldadex.pythagorea.util.RealmLogKt;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_StatsTimeInLevelRealmProxyInterface;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\b\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B\u0019\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0018\u001a\u00020\u0004H\u0016R\u001e\u0010\b\u001a\u00020\u00048\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\n\"\u0004\b\u000e\u0010\fR\u001e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00108\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u0019", d2 = {"Lcom/veldadex/pythagorea/models/realm/StatsTimeInLevel;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "levelId", "", "time", "", "(Ljava/lang/String;J)V", "id", "getId", "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "getLevelId", "setLevelId", "stats", "Lio/realm/RealmResults;", "Lcom/veldadex/pythagorea/models/realm/Stats;", "getStats", "()Lio/realm/RealmResults;", "getTime", "()J", "setTime", "(J)V", "toString", "app_TG_playRelease"}, mv = {1, 1, 13})
public class StatsTimeInLevel extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_StatsTimeInLevelRealmProxyInterface {
  private String id;
  
  private String levelId;
  
  private RealmResults<Stats> stats;
  
  private long time;
  
  public StatsTimeInLevel() {
    this(null, 0L, 3, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  public StatsTimeInLevel(String levelId, long time) {
    super();
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$levelId(levelId);
    realmSet$time(time);
    realmSet$id(RealmLogKt.generateUuid());
  }
  
  // Each set bit in mask replaces the matching argument with its default value.
  public StatsTimeInLevel(String levelId, long time, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? "" : levelId, (mask & 2) != 0 ? 0L : time);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  @Override
  public String getId() {
    return realmGet$id();
  }
  
  public final String getLevelId() {
    return realmGet$levelId();
  }
  
  public final RealmResults<Stats> getStats() {
    return realmGet$stats();
  }
  
  public final long getTime() {
    return realmGet$time();
  }
  
  @Override
  public String realmGet$id() {
    return this.id;
  }
  
  @Override
  public String realmGet$levelId() {
    return this.levelId;
  }
  
  public RealmResults realmGet$stats() {
    return this.stats;
  }
  
  @Override
  public long realmGet$time() {
    return this.time;
  }
  
  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }
  
  @Override
  public void realmSet$levelId(String levelId) {
    this.levelId = levelId;
  }
  
  public void realmSet$stats(RealmResults stats) {
    this.stats = stats;
  }
  
  @Override
  public void realmSet$time(long time) {
    this.time = time;
  }
  
  @Override
  public void setId(String value) {
    realmSet$id(value);
  }
  
  public final void setLevelId(String value) {
    realmSet$levelId(value);
  }
  
  public final void setTime(long value) {
    realmSet$time(value);
  }
  
  @Override
  public String toString() {
    return "Stats { id : " + getId() + ", levelId : " + realmGet$levelId() + ", time : " + realmGet$time() + " }";
  }
}

package com.veldadex.pythagorea.models.realm;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.veldadex.pythagorea.util.RealmLogKt;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_StatsRealmProxyInterface;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u00a2\u0006\u0002\u0010\bJ\b\u0010\u0016\u001a\u00020\u0004H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u00128\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0014\u0010\u0015\u00a8\u0006\u0017", d2 = {"Lcom/veldadex/pythagorea/models/realm/Stats;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "id", "", "timeInLevels", "Lio/realm/RealmList;", "Lcom/veldadex/pythagorea/models/realm/StatsTimeInLevel;", "(Ljava/lang/String;Lio/realm/RealmList;)V", "getId", "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "getTimeInLevels", "()Lio/realm/RealmList;", "setTimeInLevels", "(Lio/realm/RealmList;)V", "user", "Lio/realm/RealmResults;", "Lcom/veldadex/pythagorea/models/realm/User;", "getUser", "()Lio/realm/RealmResults;", "toString", "app_TG_playRelease"}, mv = {1, 1, 13})
public class Stats extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_StatsRealmProxyInterface {
  private String id;
  
  private RealmList<StatsTimeInLevel> timeInLevels;
  
  private RealmResults<User> user;
  
  public Stats() {
    this(null, null, 3, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  public Stats(String id, RealmList<StatsTimeInLevel> timeInLevels) {
    super();
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$id(id);
    realmSet$timeInLevels(timeInLevels);
  }
  
  // Each set bit in mask replaces the matching argument with its default value.
  public Stats(String id, RealmList timeInLevels, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? RealmLogKt.generateUuid() : id, (mask & 2) != 0 ? new RealmList() : timeInLevels);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  @Override
  public String getId() {
    return realmGet$id();
  }
  
  public final RealmList<StatsTimeInLevel> getTimeInLevels() {
    return realmGet$timeInLevels();
  }
  
  public final RealmResults<User> getUser() {
    return realmGet$user();
  }
  
  @Override
  public String realmGet$id() {
    return this.id;
  }
  
  @Override
  public RealmList realmGet$timeInLevels() {
    return this.timeInLevels;
  }
  
  public RealmResults realmGet$user() {
    return this.user;
  }
  
  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }
  
  @Override
  public void realmSet$timeInLevels(RealmList timeInLevels) {
    this.timeInLevels = timeInLevels;
  }
  
  public void realmSet$user(RealmResults user) {
    this.user = user;
  }
  
  @Override
  public void setId(String value) {
    realmSet$id(value);
  }
  
  public final void setTimeInLevels(RealmList<StatsTimeInLevel> value) {
    realmSet$timeInLevels(value);
  }
  
  @Override
  public String toString() {
    return "Stats { id : " + getId() + ", timeInLevels : " + realmGet$timeInLevels() + " }";
  }
}

package com.veldadex.pythagorea.models.realm;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.veldadex.pythagorea.util.RealmLogKt;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_ProgressRealmProxyInterface;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\r\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0016\u0018\u00002\u00020\u00012\u00020\u0002B/\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u0012\u000e\b\u0002\u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006\u0012\u000e\b\u0002\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006\u00a2\u0006\u0002\u0010\tJ\b\u0010\u0019\u001a\u00020\u0004H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u000b\"\u0004\b\f\u0010\rR \u0010\u0005\u001a\b\u0012\u0004\u0012\u00020\u00070\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R \u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00040\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u000f\"\u0004\b\u0013\u0010\u0011R\u001e\u0010\u0014\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00158\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0017\u0010\u0018\u00a8\u0006\u001a", d2 = {"Lcom/veldadex/pythagorea/models/realm/Progress;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "id", "", "levelResults", "Lio/realm/RealmList;", "Lcom/veldadex/pythagorea/models/realm/LevelResult;", "unlockedLevels", "(Ljava/lang/String;Lio/realm/RealmList;Lio/realm/RealmList;)V", "getId", "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "getLevelResults", "()Lio/realm/RealmList;", "setLevelResults", "(Lio/realm/RealmList;)V", "getUnlockedLevels", "setUnlockedLevels", "user", "Lio/realm/RealmResults;", "Lcom/veldadex/pythagorea/models/realm/User;", "getUser", "()Lio/realm/RealmResults;", "toString", "app_TG_playRelease"}, mv = {1, 1, 13})
public class Progress extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_ProgressRealmProxyInterface {
  private String id;
  
  private RealmList<LevelResult> levelResults;
  
  private RealmList<String> unlockedLevels;
  
  private RealmResults<User> user;
  
  public Progress() {
    this(null, null, null, 7, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  public Progress(String id, RealmList<LevelResult> levelResults, RealmList<String> unlockedLevels) {
    super();
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$id(id);
    realmSet$levelResults(levelResults);
    realmSet$unlockedLevels(unlockedLevels);
  }
  
  // Each set bit in mask replaces the matching argument with its default value.
  public Progress(String id, RealmList levelResults, RealmList unlockedLevels, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? RealmLogKt.generateUuid() : id, (mask & 2) != 0 ? new RealmList() : levelResults,
        (mask & 4) != 0 ? new RealmList() : unlockedLevels);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  @Override
  public String getId() {
    return realmGet$id();
  }
  
  public final RealmList<LevelResult> getLevelResults() {
    return realmGet$levelResults();
  }
  
  public final RealmList<String> getUnlockedLevels() {
    return realmGet$unlockedLevels();
  }
  
  public final RealmResults<User> getUser() {
    return realmGet$user();
  }
  
  @Override
  public String realmGet$id() {
    return this.id;
  }
  
  @Override
  public RealmList realmGet$levelResults() {
    return this.levelResults;
  }
  
  @Override
  public RealmList realmGet$unlockedLevels() {
    return this.unlockedLevels;
  }
  
  public RealmResults realmGet$user() {
    return this.user;
  }
  
  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }
  
  @Override
  public void realmSet$levelResults(RealmList levelResults) {
    this.levelResults = levelResults;
  }
  
  @Override
  public void realmSet$unlockedLevels(RealmList unlockedLevels) {
    this.unlockedLevels = unlockedLevels;
  }
  
  public void realmSet$user(RealmResults user) {
    this.user = user;
  }
  
  @Override
  public void setId(String value) {
    realmSet$id(value);
  }
  
  public final void setLevelResults(RealmList<LevelResult> value) {
    realmSet$levelResults(value);
  }
  
  public final void setUnlockedLevels(RealmList<String> value) {
    realmSet$unlockedLevels(value);
  }
  
  @Override
  public String toString() {
    return "Progress: { id : " + getId() + ", levelResults : " + realmGet$levelResults() + ", unlockedLevels : " + realmGet$unlockedLevels() + "}";
  }
}

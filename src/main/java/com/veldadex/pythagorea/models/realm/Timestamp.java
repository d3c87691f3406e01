package com.veldadex.pythagorea.models.realm;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.veldadex.pythagorea.util.RealmLogKt;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_veldadex_pythagorea_models_realm_TimestampRealmProxyInterface;

@Metadata(d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\t\n\u0002\b\t\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\t\b\u0016\u0018\0 \u00192\u00020\u00012\u00020\u0002:\u0001\u0019B\u0019\u0012\b\b\u0002\u0010\u0003\u001a\u00020\u0004\u0012\b\b\u0002\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\b\u0010\u0018\u001a\u00020\u0004H\u0016R\u001e\u0010\b\u001a\u00020\u00048\u0016@\u0016X\u0097\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\t\u0010\n\"\u0004\b\u000b\u0010\fR\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\n\"\u0004\b\u000e\u0010\fR\u001e\u0010\u000f\u001a\n\u0012\u0004\u0012\u00020\u0011\u0018\u00010\u00108\u0006X\u0087\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0012\u0010\u0013R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006\u001a", d2 = {"Lcom/veldadex/pythagorea/models/realm/Timestamp;", "Lio/realm/RealmObject;", "Lcom/veldadex/pythagorea/models/realm/RealmObjectWithId;", "key", "", "value", "", "(Ljava/lang/String;J)V", "id", "getId", "()Ljava/lang/String;", "setId", "(Ljava/lang/String;)V", "getKey", "setKey", "user", "Lio/realm/RealmResults;", "Lcom/veldadex/pythagorea/models/realm/User;", "getUser", "()Lio/realm/RealmResults;", "getValue", "()J", "setValue", "(J)V", "toString", "Companion", "app_TG_playRelease"}, mv = {1, 1, 13})
public class Timestamp extends RealmObject implements RealmObjectWithId, com_veldadex_pythagorea_models_realm_TimestampRealmProxyInterface {
  public static final Companion Companion = new Companion(null);
  
  private static String EMPTY_TIMESTAMP_KEY = "empty_timestamp_key";
  
  private static String RESET_PROGRESS_TIMESTAMP_KEY = "reset_progress_timestamp";
  
  private static String SYNC_PROGRESS_TIMESTAMP_KEY = "sync_progress_timestamp_key";
  
  private String id;
  
  private String key;
  
  private RealmResults<User> user;
  
  private long value;
  
  public Timestamp() {
    this(null, 0L, 3, null);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  public Timestamp(String key, long value) {
    super();
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
    realmSet$key(key);
    realmSet$value(value);
    realmSet$id(RealmLogKt.generateUuid());
  }
  
  // Each set bit in mask replaces the matching argument with its default value.
  public Timestamp(String key, long value, int mask, DefaultConstructorMarker marker) {
    this((mask & 1) != 0 ? EMPTY_TIMESTAMP_KEY : key, (mask & 2) != 0 ? 0L : value);
    if (this instanceof RealmObjectProxy)
      ((RealmObjectProxy)this).realm$injectObjectContext(); 
  }
  
  @Override
  public String getId() {
    return realmGet$id();
  }
  
  public final String getKey() {
    return realmGet$key();
  }
  
  public final RealmResults<User> getUser() {
    return realmGet$user();
  }
  
  public final long getValue() {
    return realmGet$value();
  }
  
  @Override
  public String realmGet$id() {
    return this.id;
  }
  
  @Override
  public String realmGet$key() {
    return this.key;
  }
  
  public RealmResults realmGet$user() {
    return this.user;
  }
  
  @Override
  public long realmGet$value() {
    return this.value;
  }
  
  @Override
  public void realmSet$id(String id) {
    this.id = id;
  }
  
  @Override
  public void realmSet$key(String key) {
    this.key = key;
  }
  
  public void realmSet$user(RealmResults user) {
    this.user = user;
  }
  
  @Override
  public void realmSet$value(long value) {
    this.value = value;
  }
  
  @Override
  public void setId(String value) {
    realmSet$id(value);
  }
  
  public final void setKey(String value) {
    realmSet$key(value);
  }
  
  public final void setValue(long value) {
    realmSet$value(value);
  }
  
  @Override
  public String toString() {
    return "Timestamp {id: " + getId() + ", key: " + realmGet$key() + ", value: " + realmGet$value() + "}";
  }
  
  @Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u0016\u0010\u0003\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0007\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\u0006R\u0016\u0010\t\u001a\u00020\u00048\u0006X\u0087D\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/veldadex/pythagorea/models/realm/Timestamp$Companion;", "", "()V", "EMPTY_TIMESTAMP_KEY", "", "getEMPTY_TIMESTAMP_KEY", "()Ljava/lang/String;", "RESET_PROGRESS_TIMESTAMP_KEY", "getRESET_PROGRESS_TIMESTAMP_KEY", "SYNC_PROGRESS_TIMESTAMP_KEY", "getSYNC_PROGRESS_TIMESTAMP_KEY", "app_TG_playRelease"}, mv = {1, 1, 13})
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
    
    public final String getEMPTY_TIMESTAMP_KEY() {
      return Timestamp.EMPTY_TIMESTAMP_KEY;
    }
    
    public final String getRESET_PROGRESS_TIMESTAMP_KEY() {
      return Timestamp.RESET_PROGRESS_TIMESTAMP_KEY;
    }
    
    public final String getSYNC_PROGRESS_TIMESTAMP_KEY() {
      return Timestamp.SYNC_PROGRESS_TIMESTAMP_KEY;
    }
  }
}

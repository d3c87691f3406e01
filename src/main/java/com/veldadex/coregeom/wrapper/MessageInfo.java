/*
 * Wraps a native message record that holds a message code and an int value. The public constructor
 * allocates a new native record and owns it, and delete frees it at most once.
 */
package com.veldadex.coregeom.wrapper;

public class MessageInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MessageInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MessageInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A borrowed record, built with ownership false, only loses its pointer; its memory is left
      // alone.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        coregeomJNI.delete_MessageInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Message getMessage() {
    return Message.fromValue(coregeomJNI.MessageInfo_message_get(swigCPtr, this));
  }

  public int getValue() {
    return coregeomJNI.MessageInfo_value_get(swigCPtr, this);
  }

  public MessageInfo() {
    this(coregeomJNI.new_MessageInfo(), true);
  }

  @Override
  protected void finalize() {
    delete();
  }

}

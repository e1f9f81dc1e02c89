/*
 * Describes a protobuf message schema: its default instance, syntax, and MessageSet wire-format
 * flag.
 */
package o;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public interface MessageSchemaInfo {
  MessageLite getDefaultInstance();
  
  ProtoSyntax getSyntax();
  
  boolean isMessageSetWireFormat();
}

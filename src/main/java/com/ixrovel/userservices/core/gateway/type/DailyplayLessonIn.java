/*
 * Wraps two required lesson inputs, a completion flag and a lesson UUID, and always writes both
 * when marshalled, the boolean first and then the string.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import javax.annotation.Nonnull;

public final class DailyplayLessonIn implements InputType {
  public final boolean isComplete;

  public final @Nonnull String lessonUUID;

  public DailyplayLessonIn(boolean isComplete, @Nonnull String lessonUUID) {
    this.isComplete = isComplete;
    this.lessonUUID = lessonUUID;
  }

  public boolean isComplete() {
    return this.isComplete;
  }

  public @Nonnull String lessonUUID() {
    return this.lessonUUID;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("isComplete", DailyplayLessonIn.this.isComplete);
        writer.writeString("lessonUUID", DailyplayLessonIn.this.lessonUUID);
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * A Java primitive defaults to false, so a builder that never calls isComplete(...) still
     * sends isComplete as false rather than omitting it.
     */
    public boolean isComplete;

    public @Nonnull String lessonUUID;

    public Builder isComplete(boolean isComplete) {
      this.isComplete = isComplete;
      return this;
    }

    public Builder lessonUUID(@Nonnull String lessonUUID) {
      this.lessonUUID = lessonUUID;
      return this;
    }

    public DailyplayLessonIn build() {
      // Only lessonUUID is checked because the primitive flag cannot be null; build() fails here
      // with the given message before an object with a missing UUID is created.
      Utils.checkNotNull(lessonUUID, "lessonUUID == null");
      return new DailyplayLessonIn(isComplete, lessonUUID);
    }
  }
}

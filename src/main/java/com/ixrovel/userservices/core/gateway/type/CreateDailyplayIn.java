/*
 * Builds the input for creating a daily play record for a child at a given level, with an optional
 * list of lessons and an optional location. build() requires childId and levelId. marshaller()
 * always writes those two, and writes lessons and location only when they were set. Each lesson
 * and the location are handed to their own marshallers.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class CreateDailyplayIn implements InputType {
  public final @Nonnull String childId;

  /**
   * Absent by default. A defined null list is written as null, while an empty list is written as a
   * list with no items.
   */
  public final Input<List<DailyplayLessonIn>> lessons;

  public final @Nonnull String levelId;

  public final Input<DailyplayLocationIn> location;

  public CreateDailyplayIn(@Nonnull String childId, Input<List<DailyplayLessonIn>> lessons, @Nonnull String levelId, Input<DailyplayLocationIn> location) {
    this.childId = childId;
    this.lessons = lessons;
    this.levelId = levelId;
    this.location = location;
  }

  public @Nonnull String childId() {
    return this.childId;
  }

  public @Nullable List<DailyplayLessonIn> lessons() {
    return this.lessons.value;
  }

  public @Nonnull String levelId() {
    return this.levelId;
  }

  public @Nullable DailyplayLocationIn location() {
    return this.location.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("childId", childId);
        if (lessons.defined) {
          // The ListWriter is created only for a non-null list; a defined null list passes null to
          // writeList instead. When the writer calls write(), the items are emitted in list order.
          writer.writeList("lessons", lessons.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each element's marshaller() is called here, so every element of the list must be
              // non-null.
              for (DailyplayLessonIn $item : lessons.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        writer.writeString("levelId", levelId);
        if (location.defined) {
          // Same rule as lessons: absent is omitted, a defined null is written as null, and a
          // value is written through its own marshaller.
          writer.writeObject("location", location.value != null ? location.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String childId;

    public Input<List<DailyplayLessonIn>> lessons = Input.absent();

    public @Nonnull String levelId;

    public Input<DailyplayLocationIn> location = Input.absent();

    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    public Builder lessons(@Nullable List<DailyplayLessonIn> lessons) {
      this.lessons = Input.fromNullable(lessons);
      return this;
    }

    public Builder levelId(@Nonnull String levelId) {
      this.levelId = levelId;
      return this;
    }

    public Builder location(@Nullable DailyplayLocationIn location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    /**
     * lessons and location are not checked, since they start as Input.absent() and may stay that
     * way.
     */
    public CreateDailyplayIn build() {
      Utils.checkNotNull(childId, "childId == null");
      Utils.checkNotNull(levelId, "levelId == null");
      return new CreateDailyplayIn(childId, lessons, levelId, location);
    }
  }
}

/*
 * Carries an update to a dailyplay record as an Apollo GraphQL input object, with two required
 * string keys and three optional fields. The Builder collects the values, and build() rejects a
 * missing childId or id. marshaller() always writes both keys and writes each optional field only
 * when its Input is defined. The lessons list and location are written as nested objects through
 * their own marshallers.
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

public final class UpdateDailyplayIn implements InputType {
  public final @Nonnull String childId;

  public final @Nonnull String id;

  /**
   * If this is defined with a non-null list, every element must be non-null, because marshal calls
   * marshaller() on each element.
   */
  public final Input<List<DailyplayLessonIn>> lessons;

  public final Input<String> levelId;

  public final Input<DailyplayLocationIn> location;

  public UpdateDailyplayIn(@Nonnull String childId, @Nonnull String id,
      Input<List<DailyplayLessonIn>> lessons, Input<String> levelId,
      Input<DailyplayLocationIn> location) {
    this.childId = childId;
    this.id = id;
    this.lessons = lessons;
    this.levelId = levelId;
    this.location = location;
  }

  public @Nonnull String childId() {
    return this.childId;
  }

  public @Nonnull String id() {
    return this.id;
  }

  public @Nullable List<DailyplayLessonIn> lessons() {
    return this.lessons.value;
  }

  public @Nullable String levelId() {
    return this.levelId.value;
  }

  public @Nullable DailyplayLocationIn location() {
    return this.location.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("childId", UpdateDailyplayIn.this.childId);
        writer.writeString("id", UpdateDailyplayIn.this.id);
        if (UpdateDailyplayIn.this.lessons.defined) {
          // A defined list is written item by item in list order. A list that was set to null
          // passes a null ListWriter, which writes the field as null rather than leaving it out.
          writer.writeList("lessons", UpdateDailyplayIn.this.lessons.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads the field again when the writer invokes this callback, so the list must not
              // be changed between marshal and the write.
              for (DailyplayLessonIn $item : UpdateDailyplayIn.this.lessons.value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          } : null);
        }
        if (UpdateDailyplayIn.this.levelId.defined) {
          writer.writeString("levelId", UpdateDailyplayIn.this.levelId.value);
        }
        if (UpdateDailyplayIn.this.location.defined) {
          // The location object writes its own fields through its marshaller. A location set to
          // null is written as null, and an absent location is left out.
          writer.writeObject("location", UpdateDailyplayIn.this.location.value != null ? UpdateDailyplayIn.this.location.value.marshaller() : null);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @Nonnull String childId;

    public @Nonnull String id;

    /**
     * Starts as absent so an unset field is omitted. Passing null to lessons() gives a defined
     * null, which clears the field.
     */
    public Input<List<DailyplayLessonIn>> lessons = Input.absent();

    public Input<String> levelId = Input.absent();

    public Input<DailyplayLocationIn> location = Input.absent();

    public Builder childId(@Nonnull String childId) {
      this.childId = childId;
      return this;
    }

    public Builder id(@Nonnull String id) {
      this.id = id;
      return this;
    }

    public Builder lessons(@Nullable List<DailyplayLessonIn> lessons) {
      this.lessons = Input.fromNullable(lessons);
      return this;
    }

    public Builder levelId(@Nullable String levelId) {
      this.levelId = Input.fromNullable(levelId);
      return this;
    }

    public Builder location(@Nullable DailyplayLocationIn location) {
      this.location = Input.fromNullable(location);
      return this;
    }

    public UpdateDailyplayIn build() {
      // The keys are checked in this order, so when both are missing the exception names childId.
      Utils.checkNotNull(childId, "childId == null");
      Utils.checkNotNull(id, "id == null");
      return new UpdateDailyplayIn(childId, id, lessons, levelId, location);
    }
  }
}

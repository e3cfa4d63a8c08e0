/*
 * Holds eight optional location and progress inputs for a GraphQL request, each wrapped in
 * Apollo's Input so a field can be absent, null or set. The Builder starts every field absent, its
 * setters replace a wrapper through fromNullable, and build() passes the wrappers straight to the
 * constructor. marshaller() writes the defined fields in declaration order. It uses writeDouble
 * for the two numeric fields, writeList for the lesson id list and writeString for the rest. The
 * getters return only the wrapped values.
 */
package com.ixrovel.userservices.core.gateway.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;
import java.util.List;

import javax.annotation.Nullable;

public final class DailyplayLocationIn implements InputType {
  public final Input<String> analyticsAbbv;

  public final Input<Double> centerIdx;

  public final Input<String> clusterId;

  public final Input<String> lastModified;

  /**
   * Wrapped list of lesson ids; during marshalling its elements are written one by one as string
   * items.
   */
  public final Input<List<String>> nearbyLessonIds;

  public final Input<String> pathwayId;

  public final Input<Double> pathwayProgress;

  public final Input<String> stageIdx;

  public DailyplayLocationIn(Input<String> analyticsAbbv, Input<Double> centerIdx, Input<String> clusterId,
      Input<String> lastModified, Input<List<String>> nearbyLessonIds, Input<String> pathwayId,
      Input<Double> pathwayProgress, Input<String> stageIdx) {
    this.analyticsAbbv = analyticsAbbv;
    this.centerIdx = centerIdx;
    this.clusterId = clusterId;
    this.lastModified = lastModified;
    this.nearbyLessonIds = nearbyLessonIds;
    this.pathwayId = pathwayId;
    this.pathwayProgress = pathwayProgress;
    this.stageIdx = stageIdx;
  }

  /**
   * Returns null both when the field is absent and when it was set to null; read
   * analyticsAbbv.defined to tell those cases apart.
   */
  @Nullable
  public String analyticsAbbv() {
    return this.analyticsAbbv.value;
  }

  @Nullable
  public Double centerIdx() {
    return this.centerIdx.value;
  }

  @Nullable
  public String clusterId() {
    return this.clusterId.value;
  }

  @Nullable
  public String lastModified() {
    return this.lastModified.value;
  }

  @Nullable
  public List<String> nearbyLessonIds() {
    return this.nearbyLessonIds.value;
  }

  @Nullable
  public String pathwayId() {
    return this.pathwayId.value;
  }

  @Nullable
  public Double pathwayProgress() {
    return this.pathwayProgress.value;
  }

  @Nullable
  public String stageIdx() {
    return this.stageIdx.value;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (DailyplayLocationIn.this.analyticsAbbv.defined) {
          writer.writeString("analyticsAbbv", DailyplayLocationIn.this.analyticsAbbv.value);
        }
        if (DailyplayLocationIn.this.centerIdx.defined) {
          // writeDouble gets the boxed Double, which is null if the setter was called with null.
          writer.writeDouble("centerIdx", DailyplayLocationIn.this.centerIdx.value);
        }
        if (DailyplayLocationIn.this.clusterId.defined) {
          writer.writeString("clusterId", DailyplayLocationIn.this.clusterId.value);
        }
        if (DailyplayLocationIn.this.lastModified.defined) {
          writer.writeString("lastModified", DailyplayLocationIn.this.lastModified.value);
        }
        if (DailyplayLocationIn.this.nearbyLessonIds.defined) {
          // When the list is defined but its value is null, null is passed in place of a
          // ListWriter, so the key is sent as an explicit null. A non-null list, even an empty
          // one, gets a writer.
          writer.writeList("nearbyLessonIds", DailyplayLocationIn.this.nearbyLessonIds.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in the list's iteration order: for ["a", "b"] the writer emits
              // "a" and then "b", and an empty list produces an empty list value.
              for (String $item : DailyplayLocationIn.this.nearbyLessonIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (DailyplayLocationIn.this.pathwayId.defined) {
          writer.writeString("pathwayId", DailyplayLocationIn.this.pathwayId.value);
        }
        if (DailyplayLocationIn.this.pathwayProgress.defined) {
          writer.writeDouble("pathwayProgress", DailyplayLocationIn.this.pathwayProgress.value);
        }
        if (DailyplayLocationIn.this.stageIdx.defined) {
          writer.writeString("stageIdx", DailyplayLocationIn.this.stageIdx.value);
        }
      }
    };
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * All eight fields begin absent, so an untouched Builder builds an object whose marshaller
     * writes nothing.
     */
    public Input<String> analyticsAbbv = Input.<String>absent();

    public Input<Double> centerIdx = Input.<Double>absent();

    public Input<String> clusterId = Input.<String>absent();

    public Input<String> lastModified = Input.<String>absent();

    public Input<List<String>> nearbyLessonIds = Input.<List<String>>absent();

    public Input<String> pathwayId = Input.<String>absent();

    public Input<Double> pathwayProgress = Input.<Double>absent();

    public Input<String> stageIdx = Input.<String>absent();

    public Builder analyticsAbbv(@Nullable String analyticsAbbv) {
      this.analyticsAbbv = Input.fromNullable(analyticsAbbv);
      return this;
    }

    public Builder centerIdx(@Nullable Double centerIdx) {
      this.centerIdx = Input.fromNullable(centerIdx);
      return this;
    }

    public Builder clusterId(@Nullable String clusterId) {
      this.clusterId = Input.fromNullable(clusterId);
      return this;
    }

    public Builder lastModified(@Nullable String lastModified) {
      this.lastModified = Input.fromNullable(lastModified);
      return this;
    }

    public Builder nearbyLessonIds(@Nullable List<String> nearbyLessonIds) {
      // Passing null here marks the field defined with a null value, which takes the null branch
      // of the list write in marshaller().
      this.nearbyLessonIds = Input.fromNullable(nearbyLessonIds);
      return this;
    }

    public Builder pathwayId(@Nullable String pathwayId) {
      this.pathwayId = Input.fromNullable(pathwayId);
      return this;
    }

    public Builder pathwayProgress(@Nullable Double pathwayProgress) {
      this.pathwayProgress = Input.fromNullable(pathwayProgress);
      return this;
    }

    public Builder stageIdx(@Nullable String stageIdx) {
      this.stageIdx = Input.fromNullable(stageIdx);
      return this;
    }

    /**
     * With no required fields, build() does no validation before calling the constructor.
     */
    public DailyplayLocationIn build() {
      return new DailyplayLocationIn(analyticsAbbv, centerIdx, clusterId, lastModified, nearbyLessonIds, pathwayId, pathwayProgress, stageIdx);
    }
  }
}

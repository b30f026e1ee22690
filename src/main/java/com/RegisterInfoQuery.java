/*
 * Defines a GraphQL query with no variables that fetches one nullable getRegisterInfo object
 * holding three nullable lists, and maps the JSON response into immutable value classes. The
 * request body is built by OperationRequestBodyComposer from this operation's document, name and
 * empty variables. The response flows from Data.DataMapper to GetRegisterInfoMapper, which uses
 * one item mapper per list type. Each value class pairs a static responseFields array with a
 * mapper that reads fields by index and a marshaller that writes them back in the same order. The
 * array order, constructor parameter order and query selections must therefore stay in step.
 */
package com;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okio.ByteString;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

/**
 * Response data and wrapped data are the same Data type, so no conversion layer sits between what
 * the mapper builds and what callers receive.
 */
public final class RegisterInfoQuery implements Query<RegisterInfoQuery.Data, RegisterInfoQuery.Data, Operation.Variables>, OperationDefaults<RegisterInfoQuery.Data, RegisterInfoQuery.Data, Operation.Variables> {
  /**
   * Minified once at class load and shared by all instances; every selected field name here must
   * match a ResponseField name below, because the mappers read the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query RegisterInfo {\n"
          + "  getRegisterInfo {\n"
          + "    __typename\n"
          + "    regions {\n"
          + "      __typename\n"
          + "      nid\n"
          + "      name\n"
          + "    }\n"
          + "    locations {\n"
          + "      __typename\n"
          + "      nid\n"
          + "      location\n"
          + "      region\n"
          + "    }\n"
          + "    jobTitles {\n"
          + "      __typename\n"
          + "      nid\n"
          + "      jobTitle\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance; the returned name matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "RegisterInfo";
    }
  };

  /**
   * Holds Operation.EMPTY_VARIABLES for every instance, since the query declares no arguments.
   */
  private final Operation.Variables variables;

  public RegisterInfoQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  /**
   * Returns a constant identifier that does not depend on instance state; nothing in this class
   * derives it from QUERY_DOCUMENT.
   */
  public String operationId() {
    return "e95d61a84c9576faf224b39c804b7d76b2382d54644155f787c8d9622d77bf69";
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity, because the operation's raw and wrapped data types are both Data.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * A fresh DataMapper per call, which in turn creates its own nested mapper for getRegisterInfo.
   */
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Passes the two flags and the adapters straight through; the composer reads the document, name
   * and variables from this object.
   */
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Entry point for construction from outside the package, since the Builder constructor is
   * package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has no settable options; build() always yields a query with empty variables.
   */
  public static final class Builder {
    Builder() {
    }

    public RegisterInfoQuery build() {
      return new RegisterInfoQuery();
    }
  }

  /**
   * Root of the response tree, wrapping the single top-level getRegisterInfo field.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is shared by the mapper and the marshaller; the field is declared nullable, so a
     * response without the object is accepted.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forObject("getRegisterInfo", "getRegisterInfo", null, true, Collections.emptyList())
    };
    final GetRegisterInfo registerInfo;
    // Lazily computed caches for toString() and hashCode()
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a valid hash, so cachedHashCode alone cannot show
     * whether the hash was computed yet.
     */
    private transient volatile boolean hashCodeComputed;

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final GetRegisterInfo.GetRegisterInfoMapper getRegisterInfoMapper = new GetRegisterInfo.GetRegisterInfoMapper();

      /**
       * Reads the object field through a callback that delegates to the shared
       * GetRegisterInfoMapper; the constructor takes whatever readObject returns, null included.
       */
      public Data map(ResponseReader responseReader) {
        return new Data((GetRegisterInfo) responseReader.readObject(Data.responseFields[0], new ResponseReader.ObjectReader<GetRegisterInfo>() {
          public GetRegisterInfo read(ResponseReader responseReader) {
            return DataMapper.this.getRegisterInfoMapper.map(responseReader);
          }
        }));
      }
    }

    public Data(GetRegisterInfo getRegisterInfo) {
      this.registerInfo = getRegisterInfo;
    }

    public GetRegisterInfo getRegisterInfo() {
      return this.registerInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter responseWriter) {
          ResponseField responseField = Data.responseFields[0];
          GetRegisterInfo getRegisterInfo = Data.this.registerInfo;
          // Passes a null marshaller when the object is absent, so marshaller() is never called on
          // a null reference.
          responseWriter.writeObject(responseField, getRegisterInfo != null ? getRegisterInfo.marshaller() : null);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Data)) {
        return false;
      }
      // Null-safe comparison: two Data objects with no getRegisterInfo are equal, and a null never
      // equals a non-null value.
      GetRegisterInfo getRegisterInfo = this.registerInfo;
      GetRegisterInfo otherRegisterInfo = ((Data) obj).registerInfo;
      if (getRegisterInfo == null) {
        if (otherRegisterInfo != null) {
          return false;
        }
      } else if (!getRegisterInfo.equals(otherRegisterInfo)) {
        return false;
      }
      return true;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        GetRegisterInfo getRegisterInfo = this.registerInfo;
        // Mixes the child's hash with 1000003; for example, a Data with a null getRegisterInfo
        // hashes to 1000003 ^ 0 = 1000003.
        this.cachedHashCode = 1000003 ^ (getRegisterInfo == null ? 0 : getRegisterInfo.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Built once and reused; a null getRegisterInfo appears as "null" because
     * StringBuilder.append(Object) prints null that way.
     */
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Data{getRegisterInfo=");
        sb.append(this.registerInfo);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }
  }

  /**
   * The getRegisterInfo object, holding a required __typename and three lists, each of which may
   * be null.
   */
  public static class GetRegisterInfo {
    /**
     * Index order matters: the mapper reads [0] to [3] and passes the values to the constructor in
     * that order, and the marshaller writes them in the same order.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("regions", "regions", null, true, Collections.emptyList()),
        ResponseField.forList("locations", "locations", null, true, Collections.emptyList()),
        ResponseField.forList("jobTitles", "jobTitles", null, true, Collections.emptyList())
    };
    final String typename;
    final List<Region> regions;
    final List<Location> locations;
    final List<JobTitle> jobTitles;
    // Lazily computed caches for toString() and hashCode()
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * The three item mappers are created once per GetRegisterInfoMapper and reused for every
     * element of their lists.
     */
    public static final class GetRegisterInfoMapper implements ResponseFieldMapper<GetRegisterInfo> {
      final Region.RegionMapper regionMapper = new Region.RegionMapper();
      final Location.LocationMapper locationMapper = new Location.LocationMapper();
      final JobTitle.JobTitleMapper jobTitleMapper = new JobTitle.JobTitleMapper();

      public GetRegisterInfo map(ResponseReader responseReader) {
        // Java evaluates the arguments left to right, so fields are read in array order:
        // __typename, regions, locations, jobTitles. Each list element is read as an object and
        // handed to the matching item mapper.
        return new GetRegisterInfo(responseReader.readString(GetRegisterInfo.responseFields[0]), responseReader.readList(GetRegisterInfo.responseFields[1], new ResponseReader.ListReader<Region>() {
          public Region read(ResponseReader.ListItemReader listItemReader) {
            return (Region) listItemReader.readObject(new ResponseReader.ObjectReader<Region>() {
              public Region read(ResponseReader responseReader) {
                return GetRegisterInfoMapper.this.regionMapper.map(responseReader);
              }
            });
          }
        }), responseReader.readList(GetRegisterInfo.responseFields[2], new ResponseReader.ListReader<Location>() {
          public Location read(ResponseReader.ListItemReader listItemReader) {
            return (Location) listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
              public Location read(ResponseReader responseReader) {
                return GetRegisterInfoMapper.this.locationMapper.map(responseReader);
              }
            });
          }
        }), responseReader.readList(GetRegisterInfo.responseFields[3], new ResponseReader.ListReader<JobTitle>() {
          public JobTitle read(ResponseReader.ListItemReader listItemReader) {
            return (JobTitle) listItemReader.readObject(new ResponseReader.ObjectReader<JobTitle>() {
              public JobTitle read(ResponseReader responseReader) {
                return GetRegisterInfoMapper.this.jobTitleMapper.map(responseReader);
              }
            });
          }
        }));
      }
    }

    public GetRegisterInfo(String typename, List<Region> regions, List<Location> locations, List<JobTitle> jobTitles) {
      // A null __typename is rejected here with the given message, so equals and hashCode can
      // dereference typename without a null check.
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      // The lists are stored as passed, so the cached hash and string reflect their contents at
      // the time each is first computed.
      this.regions = regions;
      this.locations = locations;
      this.jobTitles = jobTitles;
    }

    public List<Region> getRegions() {
      return this.regions;
    }

    public List<Location> getLocations() {
      return this.locations;
    }

    public List<JobTitle> getJobTitles() {
      return this.jobTitles;
    }

    /**
     * Writes fields in responseFields order: the typename, then each list through a ListWriter
     * that delegates every element to its own marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter responseWriter) {
          ResponseField responseField = GetRegisterInfo.responseFields[0];
          GetRegisterInfo getRegisterInfo = GetRegisterInfo.this;
          responseWriter.writeString(responseField, getRegisterInfo.typename);
          // Each element is cast to Region, so the list must hold only Region objects, and a null
          // element fails at the marshaller() call.
          responseWriter.writeList(GetRegisterInfo.responseFields[1], getRegisterInfo.regions, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              Iterator it = list.iterator();
              while (it.hasNext()) {
                listItemWriter.writeObject(((Region) it.next()).marshaller());
              }
            }
          });
          responseWriter.writeList(GetRegisterInfo.responseFields[2], getRegisterInfo.locations, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              Iterator it = list.iterator();
              while (it.hasNext()) {
                listItemWriter.writeObject(((Location) it.next()).marshaller());
              }
            }
          });
          responseWriter.writeList(GetRegisterInfo.responseFields[3], getRegisterInfo.jobTitles, new ResponseWriter.ListWriter() {
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              Iterator it = list.iterator();
              while (it.hasNext()) {
                listItemWriter.writeObject(((JobTitle) it.next()).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Fields are compared in order: typename first, then regions, locations and jobTitles, and the
     * first mismatch returns false.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof GetRegisterInfo)) {
        return false;
      }
      GetRegisterInfo getRegisterInfo = (GetRegisterInfo) obj;
      if (this.typename.equals(getRegisterInfo.typename)) {
        List<Region> regionList = this.regions;
        List<Region> otherRegionList = getRegisterInfo.regions;
        // A null list equals only another null list; otherwise List.equals compares element by
        // element using Region.equals.
        if (regionList == null ? otherRegionList == null : regionList.equals(otherRegionList)) {
          List<Location> locationList = this.locations;
          List<Location> otherLocationList = getRegisterInfo.locations;
          if (locationList == null ? otherLocationList == null : locationList.equals(otherLocationList)) {
            List<JobTitle> jobTitleList = this.jobTitles;
            List<JobTitle> otherJobTitleList = getRegisterInfo.jobTitles;
            if (jobTitleList == null ? otherJobTitleList == null : jobTitleList.equals(otherJobTitleList)) {
              return true;
            }
          }
        }
      }
      return false;
    }

    /**
     * Folds the four fields into one int in field order, multiplying by 1000003 between steps; int
     * overflow simply wraps.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // For example, with typename hash t and all three lists null, the result is ((((t ^
        // 1000003) * 1000003) * 1000003) * 1000003) ^ 0.
        int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
        List<Region> regionList = this.regions;
        // Stays 0 when jobTitles is null, matching the null-as-zero rule used for the other two
        // lists.
        int i = 0;
        int regionsHash = (hashCode ^ (regionList == null ? 0 : regionList.hashCode())) * 1000003;
        List<Location> locationList = this.locations;
        int locationsHash = (regionsHash ^ (locationList == null ? 0 : locationList.hashCode())) * 1000003;
        List<JobTitle> jobTitleList = this.jobTitles;
        if (jobTitleList != null) {
          i = jobTitleList.hashCode();
        }
        this.cachedHashCode = locationsHash ^ i;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Built once; list contents print through each element's own cached toString.
     */
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("GetRegisterInfo{__typename=");
        sb.append(this.typename);
        sb.append(", regions=");
        sb.append(this.regions);
        sb.append(", locations=");
        sb.append(this.locations);
        sb.append(", jobTitles=");
        sb.append(this.jobTitles);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }
  }

  /**
   * One region entry: a required __typename, a required int nid and a nullable name.
   */
  public static class Region {
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };
    final String typename;
    final int nid;
    final String name;
    // Lazily computed caches for toString() and hashCode()
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public static final class RegionMapper implements ResponseFieldMapper<Region> {
      public Region map(ResponseReader responseReader) {
        // readInt returns a boxed value and intValue() unboxes it, so a null nid from the reader
        // fails with NullPointerException; the field is declared non-nullable.
        return new Region(responseReader.readString(Region.responseFields[0]), responseReader.readInt(Region.responseFields[1]).intValue(), responseReader.readString(Region.responseFields[2]));
      }
    }

    /**
     * nid is a primitive, so it always has a value once constructed.
     */
    public Region(String typename, int nid, String name) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.name = name;
    }

    public int getNid() {
      return this.nid;
    }

    public String getName() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(Region.responseFields[0], Region.this.typename);
          // Boxes nid again because writeInt takes an Integer.
          responseWriter.writeInt(Region.responseFields[1], Integer.valueOf(Region.this.nid));
          responseWriter.writeString(Region.responseFields[2], Region.this.name);
        }
      };
    }

    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Region) {
        Region region = (Region) obj;
        // typename and nid are checked first because both are always present; name is compared
        // null-safely after them.
        if (this.typename.equals(region.typename) && this.nid == region.nid) {
          String str = this.name;
          String otherName = region.name;
          if (str == null ? otherName == null : str.equals(otherName)) {
            return true;
          }
        }
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // For example, with typename hash t, nid 7 and a null name, the hash is (((t ^ 1000003) *
        // 1000003) ^ 7) * 1000003 ^ 0.
        int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
        String str = this.name;
        this.cachedHashCode = hashCode ^ (str == null ? 0 : str.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Cached after the first call; a null name prints as "null".
     */
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Region{__typename=");
        sb.append(this.typename);
        sb.append(", nid=");
        sb.append(this.nid);
        sb.append(", name=");
        sb.append(this.name);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }
  }

  /**
   * One location entry; its region field is a plain nullable string and is separate from the
   * Region class.
   */
  public static class Location {
    /**
     * Four fields in a fixed order; the mapper reads indexes 0 to 3 in this order to fill the
     * constructor parameters.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("location", "location", null, true, Collections.emptyList()),
        ResponseField.forString("region", "region", null, true, Collections.emptyList())
    };
    final String typename;
    final int nid;
    final String location;
    final String region;
    // Lazily computed caches for toString() and hashCode()
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public static final class LocationMapper implements ResponseFieldMapper<Location> {
      public Location map(ResponseReader responseReader) {
        // Arguments are read left to right in array order; nid is unboxed, so a null from the
        // reader fails with NullPointerException.
        return new Location(responseReader.readString(Location.responseFields[0]), responseReader.readInt(Location.responseFields[1]).intValue(), responseReader.readString(Location.responseFields[2]), responseReader.readString(Location.responseFields[3]));
      }
    }

    /**
     * Only __typename is null-checked; location and region may be null.
     */
    public Location(String typename, int nid, String location, String region) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.location = location;
      this.region = region;
    }

    public int getNid() {
      return this.nid;
    }

    public String getLocation() {
      return this.location;
    }

    public String getRegion() {
      return this.region;
    }

    /**
     * Writes the four fields in the same order as responseFields, boxing nid for writeInt.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(Location.responseFields[0], Location.this.typename);
          responseWriter.writeInt(Location.responseFields[1], Integer.valueOf(Location.this.nid));
          responseWriter.writeString(Location.responseFields[2], Location.this.location);
          responseWriter.writeString(Location.responseFields[3], Location.this.region);
        }
      };
    }

    /**
     * typename and nid are compared first, then location and region null-safely; any mismatch
     * returns false.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof Location) {
        Location other = (Location) obj;
        if (this.typename.equals(other.typename) && this.nid == other.nid) {
          String str = this.location;
          if (str == null ? other.location == null : str.equals(other.location)) {
            String regionName = this.region;
            String otherRegionName = other.region;
            if (regionName == null ? otherRegionName == null : regionName.equals(otherRegionName)) {
              return true;
            }
          }
        }
      }
      return false;
    }

    /**
     * Applies the same chain as the other value classes, with one extra step for the fourth field.
     */
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
        String str = this.location;
        int regionHash = 0;
        // For example, with a null location the result is (hashCode ^ 0) * 1000003, which is then
        // XORed with region's hash, or 0 when region is null.
        int locationHash = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String regionName = this.region;
        if (regionName != null) {
          regionHash = regionName.hashCode();
        }
        this.cachedHashCode = locationHash ^ regionHash;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Cached after the first call; null location or region prints as "null".
     */
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("Location{__typename=");
        sb.append(this.typename);
        sb.append(", nid=");
        sb.append(this.nid);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", region=");
        sb.append(this.region);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }
  }

  /**
   * One job title entry: a required __typename, a required int nid and a nullable jobTitle string.
   */
  public static class JobTitle {
    /**
     * The mapper and the marshaller both rely on this order: typename at 0, nid at 1, jobTitle at
     * 2.
     */
    static final ResponseField[] responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forInt("nid", "nid", null, false, Collections.emptyList()),
        ResponseField.forString("jobTitle", "jobTitle", null, true, Collections.emptyList())
    };
    final String typename;
    final int nid;
    final String jobTitle;
    // Lazily computed caches for toString() and hashCode()
    private transient volatile String cachedToString;
    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public static final class JobTitleMapper implements ResponseFieldMapper<JobTitle> {
      public JobTitle map(ResponseReader responseReader) {
        // Reads the three fields in index order; nid is unboxed, so a null value from the reader
        // fails with NullPointerException.
        return new JobTitle(responseReader.readString(JobTitle.responseFields[0]), responseReader.readInt(JobTitle.responseFields[1]).intValue(), responseReader.readString(JobTitle.responseFields[2]));
      }
    }

    /**
     * Rejects a null __typename, so the later equals and hashCode calls can use typename directly.
     */
    public JobTitle(String typename, int nid, String jobTitle) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.nid = nid;
      this.jobTitle = jobTitle;
    }

    public int getNid() {
      return this.nid;
    }

    public String getJobTitle() {
      return this.jobTitle;
    }

    /**
     * Writes typename, the boxed nid and jobTitle in responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter responseWriter) {
          responseWriter.writeString(JobTitle.responseFields[0], JobTitle.this.typename);
          responseWriter.writeInt(JobTitle.responseFields[1], Integer.valueOf(JobTitle.this.nid));
          responseWriter.writeString(JobTitle.responseFields[2], JobTitle.this.jobTitle);
        }
      };
    }

    /**
     * Two job titles are equal only when typename, nid and jobTitle all match, with two null
     * jobTitles counting as equal.
     */
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (obj instanceof JobTitle) {
        JobTitle other = (JobTitle) obj;
        if (this.typename.equals(other.typename) && this.nid == other.nid) {
          String str = this.jobTitle;
          String otherJobTitle = other.jobTitle;
          if (str == null ? otherJobTitle == null : str.equals(otherJobTitle)) {
            return true;
          }
        }
      }
      return false;
    }

    public int hashCode() {
      if (!this.hashCodeComputed) {
        // For example, with typename hash t, nid 3 and a null jobTitle, the hash is (((t ^
        // 1000003) * 1000003) ^ 3) * 1000003 ^ 0.
        int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.nid) * 1000003;
        String str = this.jobTitle;
        this.cachedHashCode = hashCode ^ (str == null ? 0 : str.hashCode());
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    /**
     * Cached after the first call; a null jobTitle prints as "null".
     */
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder sb = new StringBuilder();
        sb.append("JobTitle{__typename=");
        sb.append(this.typename);
        sb.append(", nid=");
        sb.append(this.nid);
        sb.append(", jobTitle=");
        sb.append(this.jobTitle);
        sb.append("}");
        this.cachedToString = sb.toString();
      }
      return this.cachedToString;
    }
  }
}

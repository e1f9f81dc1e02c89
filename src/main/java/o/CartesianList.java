package o;

/**
 * Model serialized under the JsonKey names and identified by the code from getCode.
 */
public class CartesianList extends BaseModel
{
    @JsonKey(name = "isAgree")
    public boolean isAgree;
    @JsonKey(name = "action")
    public int action;
    @JsonKey(name = "name")
    public String name;
    @JsonKey(name = "uid")
    public String uid;
    @JsonKey(name = "customData")
    public ExtraData customData;
    @JsonKey(name = "secureJoomin")
    public String secureJoomin;
    @JsonKey(name = "birthday")
    public String birthday;
    @JsonKey(name = "secureKey")
    public String secureKey;
    @JsonKey(name = "membersUserInfo")
    public ExtraData membersUserInfo;
    @JsonKey(name = "membersStoredInfo")
    public ExtraData membersStoredInfo;
    
    public static CartesianList create() {
        return new CartesianList();
    }
    
    @Override
    public final boolean isSkipNull() {
        return true;
    }
    
    @Override
    public final boolean isEmptyAllowed() {
        return false;
    }
    
    @Override
    public final String getCode() {
        return "CERAGR01";
    }
    
    @Override
    public final ValueMapper getValueMapper() {
        // Each call returns a new mapper bound to this model instance.
        final ValueMapperLambda mapper = new ValueMapperLambda();
        mapper.model = this;
        return mapper;
    }
    
    @Override
    public final ValueMapper getNullMapper() {
        return null;
    }
}

/*
 * Registers, at application startup, how the REST layer obtains resource instances and endpoint
 * invokers. A startup task creates one ResteasyReactiveRecorder. For each resource class it builds
 * a factory from the class name and the BeanContainer stored earlier under "proxykey122". For each
 * endpoint method it builds an invoker from an invoker class name. Each result is stored in the
 * shared StartupContext under its own "proxykeyNNN" string, where later startup work reads it by
 * that exact key. The bean container must therefore be in the context before deploy runs.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * A StartupTask whose one job is to fill the StartupContext with recorder results. It keeps no
 * fields, so all state it produces lives in the context it is handed and none in the task object.
 */
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask {
    /**
     * Entry point that the startup sequence calls with the context shared between tasks.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set before any value is stored, so the context carries this step's name
        // for the whole of deploy_0.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // A fresh argument array from $quarkus$createArray is passed along with the same context,
        // so deploy_0 writes into the same StartupContext that later tasks read.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Makes each recorder call in a fixed order and stores each result under its key. Every
     * factory call reads "proxykey122" again rather than caching it, so each factory receives
     * whatever object sits under that key when the call runs. Each key is written once here, so a
     * reader of a key gets the value set on that line. The class names are plain Strings, so
     * renaming a resource class or endpoint method is not caught by the Java compiler here; the
     * string and the key consumer must be changed together.
     */
    public void deploy_0(StartupContext context, Object[] args) {
        // One recorder instance serves every factory and invoker call below, so all values stored
        // in this method come from the same recorder object.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // The cast only widens the static type to ResteasyReactiveCommonRecorder, the base type
        // that declares factory, so it cannot fail. This first factory is for
        // PollenConverterProvider, and no invoker lines follow it, unlike the resource classes
        // further down.
        context.putValue("proxykey136",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.converter.PollenConverterProvider",(BeanContainer) context.getValue("proxykey122")));
        // Starts the usual pattern: one factory for a resource class, here VoteCountingApi, then
        // one invoker per endpoint method of that class on the following lines, each under the
        // next key.
        context.putValue("proxykey137",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.VoteCountingApi",(BeanContainer) context.getValue("proxykey122")));
        // Each invoker name is the resource type, then "$quarkusrestinvoker$", then the method
        // name and an underscore suffix. The suffix keeps invoker names distinct when a method
        // name repeats, as with the getMembers, addEmailAddress and addReport entries further
        // down.
        context.putValue("proxykey139",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteCountingApi$quarkusrestinvoker$getGroupResult_66143557bca7a33dd241ea194a1dc98d883e0454"));
        context.putValue("proxykey140",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteCountingApi$quarkusrestinvoker$getMainResult_83ea3fd5449e99930f5db65272a60ecd076d8816"));
        // Factory for PollenResourceApi, followed by seven invokers under keys 142 to 148.
        context.putValue("proxykey141",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.PollenResourceApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey142",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$createResource_7436afd31d587fb30590963be426739d1fb5f724"));
        // createResource and createResource64 are separate methods with separate invokers, so a
        // request routed to either one finds its own value.
        context.putValue("proxykey143",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$createResource64_0e3ad7b2253d1d233c6c25b98d7e9fd4b4fc2f9b"));
        context.putValue("proxykey144",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$getDownloadResource_c7614996d000d9b0d97bb4d2435afdd9cceb6be8"));
        context.putValue("proxykey145",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$getMetaResource_7b345a6fb7bd84b3c8e9520df6ac6e9ae9178bff"));
        context.putValue("proxykey146",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$getPreviewResource_652f86b951c548eabd709648ebdda98be86a9d2f"));
        context.putValue("proxykey147",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$getResource_449fce66d0e49c5a9a6abe9c1d07b9dfd7de747e"));
        context.putValue("proxykey148",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenResourceApi$quarkusrestinvoker$deleteResource_a66cb6f78c86f246693bc6d334f2b7c32a6d20e6"));
        // The factory is built for AuthResource, but the invokers after it are named after the
        // type AuthApi in the v2.api package. The instance source and the invoker names therefore
        // use two different class names, and renaming either class means editing its own lines.
        context.putValue("proxykey149",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.AuthResource",(BeanContainer) context.getValue("proxykey122")));
        // Only login and logout invokers follow under keys 150 and 151 before the next factory
        // begins.
        context.putValue("proxykey150",recorder.invoker("org.chorem.pollen.rest.api.v2.api.AuthApi$quarkusrestinvoker$login_1c305d9cb5220c1b7d84d23da90fcdd7db5fb418"));
        context.putValue("proxykey151",recorder.invoker("org.chorem.pollen.rest.api.v2.api.AuthApi$quarkusrestinvoker$logout_0c391b3458f105b07c2de28a8444639f8a249526"));
        // A second AuthApi, this one in the v1 package, gets its own factory. The two AuthApi
        // types differ only by package, so keys 150 to 151 and 153 to 168 must not be mixed up
        // when editing.
        context.putValue("proxykey152",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.AuthApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey153",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$addLoginProvider_d7a5a38718fa48d841f75526c9d8595288ffb2c2"));
        context.putValue("proxykey154",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$login_85bfe98d1a235bffb1d923e0649949e64e0f7038"));
        // login2Post here and login2Put under key 166 are two separate methods, each with its own
        // invoker, so removing one leaves the other's registration in place.
        context.putValue("proxykey155",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$login2Post_b3bf5cc1a06981298a05742b87e02e2fb06cd67b"));
        context.putValue("proxykey156",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$loginProvider_18ff38063b9f47d3115e4298570735d07640a9cc"));
        context.putValue("proxykey157",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$lostPassword_b4e7c467f70cc50b14f6ca040f725f56280b283a"));
        // resendValidationPost and resendValidationPut under key 167 form another such pair;
        // saveLoginProviderPost and saveLoginProviderPut, under keys 159 and 168, follow the same
        // rule.
        context.putValue("proxykey158",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$resendValidationPost_9dbf97f6afc4431f7096244bd8221f3610804e3d"));
        context.putValue("proxykey159",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$saveLoginProviderPost_d0f5b5af1160b34d31e26a7b36edfb453bd43bd9"));
        context.putValue("proxykey160",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$getActiveLoginProviders_bc445b6fb878865c34b8c6f55a77985b17405778"));
        context.putValue("proxykey161",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$getAllLoginProviders_99b62dc1baa614446950426377d1e1b239ce8bf8"));
        context.putValue("proxykey162",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$getAvailableLoginProviders_0773d340016ffd6895133110091c4c6c5b216652"));
        context.putValue("proxykey163",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$getLoginProviderUrl_7e15067bfbd3c188e7f99fb4f41e96c2bb311e7f"));
        context.putValue("proxykey164",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$deleteLoginProvider_1f9725df8a507ec1175302ccf31e5c1c7db21b71"));
        context.putValue("proxykey165",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$logout_385541dd9e8c76a536cc8acaa62c5cb730e7895a"));
        context.putValue("proxykey166",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$login2Put_60726b5a897b355d6624c3599b1899663c5652ef"));
        context.putValue("proxykey167",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$resendValidationPut_f127c9d3da2b6c869e9675e4ef9de1364dc5f04c"));
        context.putValue("proxykey168",recorder.invoker("org.chorem.pollen.rest.api.v1.AuthApi$quarkusrestinvoker$saveLoginProviderPut_12cdd229080c37a463f71e19e667f1b331e8f3b6"));
        // Factory for FavoriteListApi, followed by its twenty-four invokers under keys 170 to 193,
        // the longest run after PollenUserApi.
        context.putValue("proxykey169",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.FavoriteListApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey170",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$addChildList_a5630d48f1e6d25640ac9272d07837fd01daa82f"));
        context.putValue("proxykey171",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$addMember_dbd69ea8ede95859d93eb24f257d711a3995ec03"));
        context.putValue("proxykey172",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$createFavoriteList_847d51850030ed7a7df2946ba28971a10052413a"));
        context.putValue("proxykey173",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editChildListPost_1204580a8e68cf127122452e2ad59e84c302064e"));
        context.putValue("proxykey174",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editFavoriteListPost_2ba178c23d6c6cf2ce8cecd5cf76e96877d13bdd"));
        context.putValue("proxykey175",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editMemberPost_de6742d818b1dc7f99529c3008a58785916dcbb8"));
        // The three member import methods, from CSV, from LDAP and from a voter list, each get
        // their own invoker, so each import route has its own stored value.
        context.putValue("proxykey176",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$importFavoriteListMembersFromCsv_d72bc361811c8930786f8280c0169526561648c1"));
        context.putValue("proxykey177",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$importFavoriteListMembersFromLdap_700336999cad64255a85f22148d04a0ebb5e8566"));
        context.putValue("proxykey178",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$importFavoriteListMembersFromVoterList_d3f640fa8a341b4ba3c03cfaa8d266484883d670"));
        context.putValue("proxykey179",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$importFavoriteLists_91c43046e5f20f4f7b7db7c6e7127fa4e960ba56"));
        context.putValue("proxykey180",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$exportFavoriteLists_97a866f08a6732aab9ea46251f957aea7593f143"));
        context.putValue("proxykey181",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getAllChildren_3a4e6a708e63115bf3024c2f1edfc9d4fcf6367b"));
        context.putValue("proxykey182",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getChildList_90bd6db58e582afb126263d1d6d1fd9c61461e3c"));
        context.putValue("proxykey183",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getChildrenLists_7a15514cd60904e203113b5b1894e42d777194f8"));
        context.putValue("proxykey184",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getFavoriteList_08fe3084b47e8a42f57e9566c144337387c9d685"));
        context.putValue("proxykey185",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getFavoriteLists_62f7a5b465771ab5236b9fdbf82133fae9f14a42"));
        context.putValue("proxykey186",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getMember_cfb9f46b8566f41a719f7392de1aa26b1d5bd64a"));
        context.putValue("proxykey187",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$getMembers_87cf79358eff7fa5f798c9cf66d0f858939eb6ab"));
        context.putValue("proxykey188",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$deleteFavoriteList_4c8973cb26fcf647df9ba3e3054ee5fb0c9960e5"));
        context.putValue("proxykey189",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$removeChildList_06e32460f85acd7786260945502f2b7b02038cb7"));
        context.putValue("proxykey190",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$removeMember_7a64b99ba15100282e8ecb03f0a08ff512948937"));
        // The Put counterparts of the earlier editChildListPost, editFavoriteListPost and
        // editMemberPost invokers come last in this run, after the removal methods, so Post and
        // Put halves sit apart in key order.
        context.putValue("proxykey191",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editChildListPut_66e51303a4cdf1214f361d23d44d4cb773efa9fb"));
        context.putValue("proxykey192",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editFavoriteListPut_4de9c5fd2b80e33dd487685dd3f98e6a9582a2b3"));
        context.putValue("proxykey193",recorder.invoker("org.chorem.pollen.rest.api.v1.FavoriteListApi$quarkusrestinvoker$editMemberPut_7855e8154cee25901b12788ce2910c91e5f551b4"));
        // Factory for VoteCountingTypeApi with two invokers, one for a single type and one for the
        // list.
        context.putValue("proxykey194",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.VoteCountingTypeApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey195",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteCountingTypeApi$quarkusrestinvoker$getVoteCountingType_351d92b0e5f34988ae024244933560e5b12f03e5"));
        context.putValue("proxykey196",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteCountingTypeApi$quarkusrestinvoker$getVoteCountingTypes_7249bb7780065fdd53da5d95d833eed8245eae9f"));
        // Factory for GtuApi, followed by five invokers. validateGtuPost and validateGtuPut are
        // stored apart, under keys 198 and 202.
        context.putValue("proxykey197",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.GtuApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey198",recorder.invoker("org.chorem.pollen.rest.api.v1.GtuApi$quarkusrestinvoker$validateGtuPost_71cf68f608c775f648357e12ad3463a5a5901336"));
        context.putValue("proxykey199",recorder.invoker("org.chorem.pollen.rest.api.v1.GtuApi$quarkusrestinvoker$getGtu_565569a853b1160d901df56d9278b6867791a29b"));
        context.putValue("proxykey200",recorder.invoker("org.chorem.pollen.rest.api.v1.GtuApi$quarkusrestinvoker$getGtus_e4f203901d7a22b44ee0161ad3e9417e09434509"));
        context.putValue("proxykey201",recorder.invoker("org.chorem.pollen.rest.api.v1.GtuApi$quarkusrestinvoker$isGtu_c51d9a6fef3d548ff598237d8da15cd654185b1c"));
        context.putValue("proxykey202",recorder.invoker("org.chorem.pollen.rest.api.v1.GtuApi$quarkusrestinvoker$validateGtuPut_3b6e1827e211184d9efc88116c53f32971058d56"));
        // Factory for PollApi, followed by fourteen invokers under keys 204 to 217, including
        // paired editPollPost and editPollPut entries.
        context.putValue("proxykey203",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.PollApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey204",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$addChoice_550bf46fb827295a9556d919e79c663962384e8e"));
        context.putValue("proxykey205",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$clonePoll_965d8f134db6665674548cad7b31e2cf059dfc0f"));
        context.putValue("proxykey206",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$createPoll_4e33a166502b500e6a70e64c6dede3c69e312a14"));
        context.putValue("proxykey207",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$editPollPost_e0be24bb48d56d36bd82c8db52506a54a962be6a"));
        context.putValue("proxykey208",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$exportPoll_568d1680cf53c9a02a3777436a18c07b1309887c"));
        context.putValue("proxykey209",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$getFeedForPoll_4dc6159278dfc9dfb6bd80a37b9d005e268a567b"));
        context.putValue("proxykey210",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$getInvalidEmails_c0fbd3fca72a4a9d921b8f62b6f4152098999320"));
        context.putValue("proxykey211",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$getPoll_bbaab3ee5081fffc47d309d406b19985edffd08e"));
        context.putValue("proxykey212",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$getPolls_c286f1903c6fc791182be6d5d2c5b319e39a07d0"));
        context.putValue("proxykey213",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$deletePoll_0bbce6d0678b1df84645399d503de06400d6758d"));
        // assignPoll, closePoll and reopenPoll each have their own invoker, so every poll state
        // change uses its own stored value.
        context.putValue("proxykey214",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$assignPoll_18000a06e92ecbba3e00d5324f96ac46f60529ec"));
        context.putValue("proxykey215",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$closePoll_2aaffc778dec6f2a9a0dfe65737b32d36ddf51de"));
        context.putValue("proxykey216",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$editPollPut_6d9f6e8bae628a2319a3a81bd38edb77eccf7bf0"));
        context.putValue("proxykey217",recorder.invoker("org.chorem.pollen.rest.api.v1.PollApi$quarkusrestinvoker$reopenPoll_9da514eb382cb22965f942acc91f45fc5a8f3853"));
        // Factory for the v2 CommentResource, whose four invokers are named after the v2.api
        // CommentApi type, in the same implementation-versus-invoker-name split as AuthResource
        // above.
        context.putValue("proxykey218",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.CommentResource",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey219",recorder.invoker("org.chorem.pollen.rest.api.v2.api.CommentApi$quarkusrestinvoker$createPollComment_f302fe7ad38a87e1739521f0728c0b9831860ec1"));
        context.putValue("proxykey220",recorder.invoker("org.chorem.pollen.rest.api.v2.api.CommentApi$quarkusrestinvoker$getPollComments_90c6ad6af67d1aa90f72e059cfb82c7016a3b4dc"));
        context.putValue("proxykey221",recorder.invoker("org.chorem.pollen.rest.api.v2.api.CommentApi$quarkusrestinvoker$deletePollComment_44908694232f27ce6d9e58477d9028c8bd5fd714"));
        context.putValue("proxykey222",recorder.invoker("org.chorem.pollen.rest.api.v2.api.CommentApi$quarkusrestinvoker$updatePollComment_32934c4ed43bf69389129d74c12b43c3ee00145e"));
        // Factory for VoterListApi, followed by eighteen invokers under keys 224 to 241.
        context.putValue("proxykey223",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.VoterListApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey224",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$addMember_355eb4ac9c34bc4f2ec95efbcaa63964ad277c8e"));
        context.putValue("proxykey225",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$editMemberPost_9e47c13d0295c287baab392269a4e3fa66fdcc6d"));
        context.putValue("proxykey226",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$editVoterListPost_f61776353744e1e87ae12fe1dca2764426fd4b63"));
        context.putValue("proxykey227",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$exportFavoriteLists_8108a57d7947b1eb2f233bebea9994e072ac9933"));
        context.putValue("proxykey228",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$getMember_26b814d03195c94488ac55aca2bbb9454b6bef2f"));
        // Two getMembers invokers, under keys 229 and 230, differ only by the suffix after the
        // method name. The keys are the only thing that tells their stored values apart.
        context.putValue("proxykey229",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$getMembers_53a4b14e32b603d6b02059063865b2b1c6a8559e"));
        context.putValue("proxykey230",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$getMembers_4bdb195ffc7353efb6ea2972e472d1c76a1c22c2"));
        context.putValue("proxykey231",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$getVoterList_b240654e2bd518d1f198a30d00f218ad795c30e4"));
        context.putValue("proxykey232",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$getVoterLists_9716ffe0ce1ce16555844778cea5c22f55eb8b9b"));
        // Invitation sending and resending come in member and whole-list forms, giving four
        // separate invokers under keys 233 to 236.
        context.putValue("proxykey233",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$resendInvitationMember_6a2ed30f324f466ab7de7e3445dae888b7074a92"));
        context.putValue("proxykey234",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$resendInvitationVoterList_d4d04eca057fa6a425edb4a998f13010512a9982"));
        context.putValue("proxykey235",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$sendInvitationMember_9e76d5df38fc382681a4d7c5535032e8d74b12ea"));
        context.putValue("proxykey236",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$sendInvitationVoterList_fae1556d2b3b4cb1d606fb1aaeb3952c9bb4ef5f"));
        context.putValue("proxykey237",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$deleteMember_634c514eb1548417557789bbbf696e3c1b554c54"));
        context.putValue("proxykey238",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$deleteVoterList_483bbdd9bafd6cb31568057e1e3dddb5cc7eda56"));
        context.putValue("proxykey239",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$editMemberPut_77dc50f38e4903d308ca513da601bbd55aa3a895"));
        context.putValue("proxykey240",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$editVoterListPut_36961cf130ec52569be30da60a74afe4f0167679"));
        context.putValue("proxykey241",recorder.invoker("org.chorem.pollen.rest.api.v1.VoterListApi$quarkusrestinvoker$saveVoters_28ede3fb594e43244e475195f1a209fd84818349"));
        // Factory for the v1 CommentApi, separate from the v2 CommentResource above. Its eighteen
        // invokers under keys 243 to 260 cover poll and question comments and reports.
        context.putValue("proxykey242",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.CommentApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey243",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$addComment_472e09fab1c57b6aa397827c8aa42acd1102d5ce"));
        context.putValue("proxykey244",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$addQuestionComment_44b54d6b0484f982c93ea84e9a294546f2c5d51d"));
        context.putValue("proxykey245",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$addQuestionReport_4821c684c9a0cce13b04d1b3d13d1e242475edff"));
        context.putValue("proxykey246",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$addReport_985a8b6bab3343454fa2659e76c04547babd45f8"));
        context.putValue("proxykey247",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$editCommentPost_53d6982e4f52d16104be9e114f412deb8dee578b"));
        context.putValue("proxykey248",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$editQuestionCommentPost_9786b8855063400682bb1b31b711f078ca49716b"));
        context.putValue("proxykey249",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$saveQuestionReport_8189a1a7f9ea7e302dda01f8ca1230257180bb32"));
        context.putValue("proxykey250",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$saveReport_baa0cfc50eec29bc69937fafec8b4eacf9dc5df7"));
        context.putValue("proxykey251",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getComment_12de28c974ce12267b66736726899805cf1c9c7f"));
        context.putValue("proxykey252",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getComments_2ff1c1305997dd5abc42d3224509985f665520c2"));
        context.putValue("proxykey253",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getQuestionComment_85467f31959be47c080488ce129f2a74608263ea"));
        context.putValue("proxykey254",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getQuestionComments_b8a2cefc9058fe9c1435da3a0cd08b813c9f052a"));
        context.putValue("proxykey255",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getQuestionReports_d8b84cddf08444f9be12cce5d5d861da47fcf35c"));
        context.putValue("proxykey256",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$getReports_003e8ea81a3d5e31b8f164996d891d52a7a1fc01"));
        context.putValue("proxykey257",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$deleteComment_b6fb47ee660ea419cb8f24b657997cce19c0ef15"));
        context.putValue("proxykey258",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$deleteQuestionComment_568473980a1252bcd9af882ea123899bc41db733"));
        context.putValue("proxykey259",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$editCommentPut_64fc98b9f26398b358086507b77526f07b79c7af"));
        context.putValue("proxykey260",recorder.invoker("org.chorem.pollen.rest.api.v1.CommentApi$quarkusrestinvoker$editQuestionCommentPut_ff13e050a1ac13dc08723cc8f8173aa0092465ba"));
        // Factory for the v2 HealthResource; its single invoker is named after the v2.api
        // HealthApi type. A v1 HealthApi is registered separately further down.
        context.putValue("proxykey261",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.HealthResource",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey262",recorder.invoker("org.chorem.pollen.rest.api.v2.api.HealthApi$quarkusrestinvoker$status_90e2ca6a532ebb8154f278c615dd0aa490222faf"));
        // Factory for the v2 UserResource, with invokers for the connected user and for a single
        // user. The v1 PollenUserApi later registers its own getConnectedUser and getUser invokers
        // under different keys.
        context.putValue("proxykey263",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.UserResource",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey264",recorder.invoker("org.chorem.pollen.rest.api.v2.api.UserApi$quarkusrestinvoker$getConnectedUser_12d22b4e4012b93d97fed95e1d67edda6d7dce56"));
        context.putValue("proxykey265",recorder.invoker("org.chorem.pollen.rest.api.v2.api.UserApi$quarkusrestinvoker$getUser_4bde05e3735ce3b94d55ad52cae6490040da8506"));
        // Factory for TransverseApi, whose only invoker, getConfiguration, is stored under key
        // 267.
        context.putValue("proxykey266",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.TransverseApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey267",recorder.invoker("org.chorem.pollen.rest.api.v1.TransverseApi$quarkusrestinvoker$getConfiguration_ebafcf9865c39cdedfc81ed36529ce890cc015d5"));
        // Factory for the v2 ResourceResource; its one invoker, getPreview, is named after the
        // v2.api ResourceApi type.
        context.putValue("proxykey268",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.ResourceResource",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey269",recorder.invoker("org.chorem.pollen.rest.api.v2.api.ResourceApi$quarkusrestinvoker$getPreview_32ab83bafd5c59131856b950c5f6f77ad45164a5"));
        // Factory for FeedbackApi with a single addFeedBack invoker.
        context.putValue("proxykey270",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.FeedbackApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey271",recorder.invoker("org.chorem.pollen.rest.api.v1.FeedbackApi$quarkusrestinvoker$addFeedBack_2090bb1eadceeb8878fdf745b5bf7340925686b4"));
        // Factory for ChoiceApi, followed by five invokers, including the editChoicePost and
        // editChoicePut pair under keys 273 and 277.
        context.putValue("proxykey272",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.ChoiceApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey273",recorder.invoker("org.chorem.pollen.rest.api.v1.ChoiceApi$quarkusrestinvoker$editChoicePost_841d1d6553d7751ab97f47d77e5c03bf52700369"));
        context.putValue("proxykey274",recorder.invoker("org.chorem.pollen.rest.api.v1.ChoiceApi$quarkusrestinvoker$getChoice_f3620b7e5b65f5b0a51ddb7ee80d1a2725c91829"));
        context.putValue("proxykey275",recorder.invoker("org.chorem.pollen.rest.api.v1.ChoiceApi$quarkusrestinvoker$getChoices_2ca3cfea17ff79e70b05c99d734d535552ad7c85"));
        context.putValue("proxykey276",recorder.invoker("org.chorem.pollen.rest.api.v1.ChoiceApi$quarkusrestinvoker$deleteChoice_15f4229ca277e1c3e00eb9e90f01a1f3b35c69bc"));
        context.putValue("proxykey277",recorder.invoker("org.chorem.pollen.rest.api.v1.ChoiceApi$quarkusrestinvoker$editChoicePut_9539726b62b62a8800f7ddfd8e9b65a64412f8f7"));
        // Factory for the v1 HealthApi, whose getStatus invoker under key 279 is separate from the
        // v2 status invoker under key 262.
        context.putValue("proxykey278",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.HealthApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey279",recorder.invoker("org.chorem.pollen.rest.api.v1.HealthApi$quarkusrestinvoker$getStatus_3c5017e04ffca61c554830a9fc7b83c31ac675b7"));
        // Factory for the v2 PollResource; its getPolls invoker is named after the v2.api PollApi
        // type and is distinct from the v1 PollApi getPolls invoker under key 212.
        context.putValue("proxykey280",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v2.PollResource",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey281",recorder.invoker("org.chorem.pollen.rest.api.v2.api.PollApi$quarkusrestinvoker$getPolls_698f2d254c62430968fc728fc7df788cd85ba829"));
        // Factory for VoteApi, followed by six invokers for adding, editing by Post or Put,
        // reading and deleting votes.
        context.putValue("proxykey282",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.VoteApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey283",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$addVote_2a7ca5fda38c3818b3ac0f830f37db7a96557e32"));
        context.putValue("proxykey284",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$editVotePost_35ef6d8d8ce32f29a2b71c9d23b3acbd4208e080"));
        context.putValue("proxykey285",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$getVote_9f6ff06d9da53947a8da131d7ab356ece29533a8"));
        context.putValue("proxykey286",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$getVotes_8bb83ebf87eceaf48b3f950f9a17d5da86000ddb"));
        context.putValue("proxykey287",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$deleteVote_2ef17d785b1329977069d120bd2d89163962d589"));
        context.putValue("proxykey288",recorder.invoker("org.chorem.pollen.rest.api.v1.VoteApi$quarkusrestinvoker$editVotePut_916eb3c0549e9c4194a4e6c7cce65306c6e0e4da"));
        // Factory for PollenUserApi, followed by twenty-five invokers under keys 290 to 314, the
        // longest run in this method.
        context.putValue("proxykey289",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.PollenUserApi",(BeanContainer) context.getValue("proxykey122")));
        // addEmailAddress appears twice, under keys 290 and 291, with different suffixes.
        // saveEmailAddress, deleteUserAvatar, removeEmailAddress, setDefaultEmailAddress and
        // validateUserEmail also come in pairs, so each name maps to two keys.
        context.putValue("proxykey290",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$addEmailAddress_5e2172c212147c1b1f108c28eaa9f476c3c4cd50"));
        context.putValue("proxykey291",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$addEmailAddress_55c2f9a3d8fc9ec44366e0dcac047ff348087256"));
        context.putValue("proxykey292",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$addUserCredential_b31a5d12e7551738c777d3ad7ae6a62668bbae40"));
        context.putValue("proxykey293",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$changePasswordPost_00ee3eb3192c95e65fb6ba7c9063d4e5a85dfd06"));
        context.putValue("proxykey294",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$createResource_baedcba841f14c058c651f9588876de9eadeee27"));
        context.putValue("proxykey295",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$createUser_92708a1fe48392fc6c1dcef23e98a324321c3b66"));
        context.putValue("proxykey296",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$editUser_5ede6a8943d9cb9bdae01efcf7a81ea3f4ece02d"));
        context.putValue("proxykey297",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$saveEmailAddress_492d3a313547bc3d2fb057339c2abce7f4460b86"));
        context.putValue("proxykey298",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$saveEmailAddress_0dfded97bc0f152815e9df6c0bf3c5daaa5c9c57"));
        context.putValue("proxykey299",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$setAvatar_7287e670f196ce90dc0e87c630e668dbee3e9543"));
        context.putValue("proxykey300",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$getConnectedUser_23f2ca88b23c3f3f64c3286c09dce1ae37d6d3bf"));
        context.putValue("proxykey301",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$getUser_b96235efcf17738aad4f329dc36a37fd23e80cac"));
        context.putValue("proxykey302",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$getUserAvatar_aeeedf4828d162a486b52ceca198da934b60f692"));
        context.putValue("proxykey303",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$getUsers_592cd3c7eb2465b9f53c18b42c8822752fe4bf6e"));
        context.putValue("proxykey304",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$deleteUser_42a5e9fda64332678c307c36a6c9d2901ee665c0"));
        context.putValue("proxykey305",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$deleteUserAvatar_ea13bd334a3323bcf83ce8f395f1bc3ca7844f2a"));
        context.putValue("proxykey306",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$deleteUserAvatar_d6d98477ba81441d675c118b948f64ecbbb7b338"));
        context.putValue("proxykey307",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$deleteUserCredential_e3f1bbf7d3b6b63ea27a66e77dd9a88b0b3de395"));
        context.putValue("proxykey308",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$removeEmailAddress_4823f64331ff5c963046f78da8082ad6ff93101c"));
        context.putValue("proxykey309",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$removeEmailAddress_22e103c68ee7144bdd12d7a7c9a070fec5e596b2"));
        // changePasswordPut sits here, far from changePasswordPost under key 293, because Put
        // variants come after the other methods in this class's run.
        context.putValue("proxykey310",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$changePasswordPut_8f108f140e395c01a669630c86f39c6dec1ab9b6"));
        context.putValue("proxykey311",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$setDefaultEmailAddress_1c4620d2c54e54668d67d093a6e62de468ccce54"));
        context.putValue("proxykey312",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$setDefaultEmailAddress_3b78a2b76952bb51b410d907a31734459420ac0e"));
        context.putValue("proxykey313",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$validateUserEmail_1ff62523cac0d971d1daf8b43b3fe83813da3c69"));
        context.putValue("proxykey314",recorder.invoker("org.chorem.pollen.rest.api.v1.PollenUserApi$quarkusrestinvoker$validateUserEmail_b5f3d6f026c71c4b7a1004a43bb6098e29e239d1"));
        // Factory for ReportApi, followed by nine invokers. addReport, saveReport and getReports
        // each appear three times with different suffixes, giving keys 316 to 324.
        context.putValue("proxykey315",((ResteasyReactiveCommonRecorder) recorder).factory("org.chorem.pollen.rest.api.v1.ReportApi",(BeanContainer) context.getValue("proxykey122")));
        context.putValue("proxykey316",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$addReport_dd2f2677cff1819ce28bf5ee685475e789b1c065"));
        context.putValue("proxykey317",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$addReport_a1a1b494a08c8420a4f7d558673807c028572343"));
        context.putValue("proxykey318",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$addReport_24c063719212d514aa06f676d3e90526fdea2f0a"));
        context.putValue("proxykey319",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$saveReport_dcab3283abb676c6b879149d92dd65f67adb8263"));
        context.putValue("proxykey320",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$saveReport_7c9baf131f6fa9d23f325cd4ea174774fc7b4228"));
        context.putValue("proxykey321",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$saveReport_38242bb9f2ef5390e16e7d1603170856d58639b1"));
        context.putValue("proxykey322",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$getReports_8e74bc9709d4a06269f1c2f3865d95fa006b2bbc"));
        context.putValue("proxykey323",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$getReports_5581d5e15a76a77cde19046af9618b65c33d4082"));
        // Last store of the method; proxykey324 is the highest key written here, so key consumers
        // that expect this task's values look up keys no higher than this one.
        context.putValue("proxykey324",recorder.invoker("org.chorem.pollen.rest.api.v1.ReportApi$quarkusrestinvoker$getReports_f239d40bc2181db639e3421d7d4779c1f4515b3b"));
    }

    /**
     * Returns a new zero-length Object array on each call, which deploy passes as deploy_0's
     * second argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] { 
        };
    }
}

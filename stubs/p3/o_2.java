// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (obfuscated name p3.o_2).
package p3;

public interface o_2 {
    void onUserEarnedReward();
}

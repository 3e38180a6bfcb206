/*
 * Scores a ScoredItem as its cost plus the distance of its value from target*1000, with both terms
 * growing faster once they pass a threshold.
 */
package unnamed;

public final class ScoreFunction extends Scorer {
   public final int target;

   public ScoreFunction(int target) {
      this.target = target;
   }

   // Values past their thresholds are penalized more steeply.
   @Override
   public final int score(Object item) {
      ScoredItem candidate = (ScoredItem)item;
      int cost = candidate.cost;
      if (cost >= 8000) {
         // Cost above 8000 counts four times. For example, cost 9000 becomes 1000*4+8000 = 12000.
         cost = (cost - 8000) * 4 + 8000;
      }

      // With target 2 and value 8000, the distance is 6000, which becomes 1000*3+5000 = 8000, so
      // cost 9000 gives a total score of 20000.
      int distance = Math.abs(this.target * 1000 - candidate.value);
      int penalty = distance;
      if (distance >= 5000) {
         penalty = (distance - 5000) * 3 + 5000;
      }

      return cost + penalty;
   }
}

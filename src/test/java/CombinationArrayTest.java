/*
 * Checks that CombinationArray collects every k-of-n index combination, in ascending order, into
 * its list al.
 */
import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class CombinationArrayTest {

	int[][] combinations(int n, int k) {
		CombinationArray con = new CombinationArray(n, k);
		con.setArray(k - 1);
		return con.al.toArray(new int[0][]);
	}

	@Test
	public void recordsAllCombinationsInAscendingOrder() {
		assertArrayEquals(new int[][] {{0, 1, 2}, {0, 1, 3}, {0, 1, 4}, {0, 2, 3}, {0, 2, 4},
				{0, 3, 4}, {1, 2, 3}, {1, 2, 4}, {1, 3, 4}, {2, 3, 4}}, combinations(5, 3));
		// Edge cases: k equal to n gives a single combination, and k of 1 gives each index alone.
		assertArrayEquals(new int[][] {{0, 1, 2, 3}}, combinations(4, 4));
		assertArrayEquals(new int[][] {{0}, {1}, {2}, {3}}, combinations(4, 1));
	}
}

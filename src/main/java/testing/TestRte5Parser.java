package testing;

public class TestRte5Parser {
}

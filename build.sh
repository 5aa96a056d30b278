# Packs the resources under R.java's ids, then builds and tests.
set -e
mvn -q test-compile
m=~/.m2/repository
mkdir -p target/res/values
awk 'BEGIN{print "<resources>"} /class [a-z]+ \{/{t=$5} /= 0x/{sub(";","")
    if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"
    print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' \
    src/main/java/com/sellerex/books100025/R.java > target/res/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/res \
    -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -qo $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test

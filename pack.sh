# Packs res/ with aapt, each id as R.java gives it, and takes androidx.test:monitor's classes out of its AAR.
set -e
rm -rf target/res
mkdir -p target/monitor
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" } /final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" substr($6, 1, 10) "\"/>" }
  END { print "</resources>" }' src/main/java/com/garrivia/racersedge/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target/monitor && jar xf "$1"/androidx/test/monitor/*/monitor-*.aar classes.jar
